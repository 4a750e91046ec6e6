// Stands in for the OkHttp cache factory the app calls under an escaped name: an okhttp3.Cache of
// 10 MiB in <cacheDir>/okhttp.
package uf41uf54uf50uf68

import java.io.File
import okhttp3.Cache

fun uf41uf60uf61uf5b_2(cacheDir: File): Cache = Cache(File(cacheDir, "okhttp"), 10L * 1024 * 1024)
