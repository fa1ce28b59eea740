/*
 * Stand-in for an Android 16 class that Robolectric 4.18.1's WallpaperManager shadow names in its
 * method signatures; the Android 15 runtime lacks it, so WallpaperManager could not load. The app
 * itself never uses it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
