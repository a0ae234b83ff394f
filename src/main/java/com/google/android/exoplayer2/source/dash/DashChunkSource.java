package com.google.android.exoplayer2.source.dash;

import g3.s_2;

import h3.f0_2;
import h3.m0_2;

import java.util.List;

import l1.m1_2;

import m1.s1_2;

import p2.j_2;

/**
 * A chunk source for DASH streams.
 */
public interface DashChunkSource extends j_2 {

  /**
   * Factory for {@link DashChunkSource}s.
   */
  interface Factory {

    /**
     * Creates a new {@link DashChunkSource}.
     *
     * @param manifestLoaderErrorThrower Throws errors affecting loading of manifests.
     * @param manifest                   The initial manifest.
     * @param baseUrlExclusionList       The base URL exclusion list.
     * @param periodIndex                The index of the corresponding period in the manifest.
     * @param adaptationSetIndices       The indices of the adaptation sets in the period.
     * @param trackSelection             The track selection.
     * @param trackType                  The type of the tracks in the selection.
     * @param elapsedRealtimeOffsetMs    Offset to be subtracted from the times indicated by {@link android.os.SystemClock#elapsedRealtime()} to obtain the real timestamp that the chunks become available when live.
     * @param enableEventMessageTrack    True if inband event message track from representation should be extracted
     * @param closedCaptionFormats       The formats of closed caption tracks to be extracted from the manifest.
     * @param playerTrackEmsgHandler     The handler for DRM playback emsg event.
     * @param transferListener           An optional listener for download transfer events.
     * @param playerId                   The id of the player.
     * @return The created {@link DashChunkSource}.
     */
    DashChunkSource createChunkSource(
            f0_2 manifestLoaderErrorThrower,
            r2.c_2 manifest,
            q2.b_2 baseUrlExclusionList,
            int periodIndex,
            int[] adaptationSetIndices,
            s_2 trackSelection,
            int trackType,
            long elapsedRealtimeOffsetMs,
            boolean enableEventMessageTrack,
            List<m1_2> closedCaptionFormats,
            e_2.c_2 playerTrackEmsgHandler,
            m0_2 transferListener,s1_2 playerId);
  }

  /**
   * Indicates to the source that it should still be used for loading.
   *
   * @param manifest The updated manifest.
   * @param periodIndex The updated period index.
   */
  void updatePeriod(r2.c_2 manifest, int periodIndex);

  /**
   * Updates the track selection.
   *
   * @param trackSelection The new track selection.
   */
  void updateTrackSelection(s_2 trackSelection);
}
