/*
 * Scans the device's external audio store and builds one SongEntity per row. It keeps only files
 * over 800,000 bytes and, when the display name contains a hyphen, splits it into singer and
 * title. The list is stored in the static songs field and returned. currentSong ends up holding
 * the last row read, even if that row was filtered out.
 */
package app.listener.select;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.dl.show.ui.voice.music.SongEntity;

import java.util.ArrayList;
import java.util.List;

public class SongLoader {
    public static List<SongEntity> songs;
    public static SongEntity currentSong;

    public static List<SongEntity> loadSongs(Context context) {
        // Each call replaces the previous list rather than adding to it.
        songs = new ArrayList<SongEntity>();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // No selection is given, so every audio row comes back; the IS_MUSIC column serves only as
        // the sort order. A null cursor yields an empty list.
        Cursor cursor = contentResolver.query(uri, null, null, null, MediaStore.Audio.Media.IS_MUSIC);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                currentSong = new SongEntity();
                currentSong.song = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                currentSong.singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                currentSong.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                currentSong.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                currentSong.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                if (currentSong.size > 1000 * 800) { // 文件大小大于800000字节
                    // For example, "Artist-Title.mp3" gives singer "Artist" and song "Title.mp3".
                    // With more hyphens, as in "A-B-C.mp3", only the second piece "B" is kept as
                    // the song.
                    if (currentSong.song.contains("-")) {
                        String[] str = currentSong.song.split("-");
                        currentSong.singer = str[0];
                        currentSong.song = str[1];
                    }
                    songs.add(currentSong);
                }
            }
            cursor.close();
        }
        return songs;
    }
}
