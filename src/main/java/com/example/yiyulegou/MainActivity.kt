package com.example.yiyulegou

import io.flutter.embedding.android.FlutterActivity

/**
 * Declares no members, so every behaviour is inherited from FlutterActivity.
 */
class MainActivity : FlutterActivity()
