/*
 * Android Service that loops a bundled raw audio resource. onCreate builds a looping MediaPlayer,
 * each onStartCommand starts it from a new thread, and onDestroy stops and releases it, then
 * starts the service again. The player field is shared by these callbacks and the public start and
 * stop methods, which do nothing while it is null. Binding is not offered.
 */
package com.dl.show;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.dorberix.live.show.R;

public class PlayerMusicService extends Service {
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // MediaPlayer.create returns an already prepared player, so startPlayback can call
            // start later without prepare.
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.y1303);
            // Looping keeps the track replaying until stopPlayback or release.
            mediaPlayer.setLooping(true);
        }catch(IllegalStateException e) {
            System.out.print("出错了="+e);
        } catch(IllegalArgumentException | SecurityException e) {
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop comes before release while the field still holds the player.
        stopPlayback();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // restart itself once destroyed
        Intent mIntent = new Intent(getApplicationContext(), PlayerMusicService.class);
        startService(mIntent);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // Each start command spawns a new thread; repeated calls to start on a player that is
        // already playing do not restart the track.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("服务启动了","服务启动了");
                launchPlayback(PlayerMusicService.this);
            }
        }).start();
        // START_STICKY asks the system to recreate the service after its process is killed.
        return START_STICKY;
    }

    public static void launchPlayback(PlayerMusicService playerMusicService) {
        playerMusicService.startPlayback();
    }

    public final void startPlayback() {
        if (mediaPlayer!=null){
            mediaPlayer.start();
        }
    }

    public final void stopPlayback() {
        if (mediaPlayer!=null){
            mediaPlayer.stop();
        }
    }
}
