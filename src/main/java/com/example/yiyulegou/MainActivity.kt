package com.example.yiyulegou

import io.flutter.embedding.android.d_2

/**
 * Declares no members, so every behaviour is inherited from d_2.
 */
class MainActivity : d_2()
