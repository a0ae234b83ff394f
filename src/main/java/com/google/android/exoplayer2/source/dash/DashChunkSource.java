package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.chunk.ChunkSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.List;

/**
 * A chunk source for DASH streams.
 */
public interface DashChunkSource extends ChunkSource {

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
            LoaderErrorThrower manifestLoaderErrorThrower,
            DashManifest manifest,
            BaseUrlExclusionList baseUrlExclusionList,
            int periodIndex,
            int[] adaptationSetIndices,
            ExoTrackSelection trackSelection,
            int trackType,
            long elapsedRealtimeOffsetMs,
            boolean enableEventMessageTrack,
            List<Format> closedCaptionFormats,
            PlayerEmsgHandler.PlayerTrackEmsgHandler playerTrackEmsgHandler,
            TransferListener transferListener,PlayerId playerId);
  }

  /**
   * Indicates to the source that it should still be used for loading.
   *
   * @param manifest The updated manifest.
   * @param periodIndex The updated period index.
   */
  void updatePeriod(DashManifest manifest, int periodIndex);

  /**
   * Updates the track selection.
   *
   * @param trackSelection The new track selection.
   */
  void updateTrackSelection(ExoTrackSelection trackSelection);
}
