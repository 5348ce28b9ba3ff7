/*
 * Builds a notification-sound MediaPlayer from an asset descriptor and takes it through its
 * lifecycle: createMedia sets the source, prepareMedia attaches listeners and prepares
 * asynchronously, play starts it, and closeMedia stops and releases it. Starting a MediaPlayer
 * before preparation finishes is an illegal state, so play belongs in or after the prepared
 * listener.
 */
package com.galmelor.lib_common.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 提示音播放
 */
public class MediaUtils {

    /**
     * 以资源文件创建播放器，afd为空或读取失败返回null
     */
    public static MediaPlayer createMedia(Context context, AssetFileDescriptor afd) {
        if (afd == null) {
            return null;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            // The descriptor is closed right after the source is set, since the player no longer
            // needs it; callers must not reuse afd afterwards.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                afd.close();
            } catch (IOException ignored) {
            }
            // On failure both the descriptor and the new player are released, so a null result
            // leaves nothing open.
            mediaPlayer.release();
            return null;
        }
        return mediaPlayer;
    }

    public static void prepareMedia(MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener preparedListener,
                                    MediaPlayer.OnErrorListener errorListener,
                                    MediaPlayer.OnCompletionListener completionListener) {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        // Returns at once; the prepared or error listener reports the outcome later.
        mediaPlayer.prepareAsync();
    }

    public static void play(MediaPlayer mediaPlayer) {
        // The isPlaying check turns repeated calls during a sound into no-ops.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public static void closeMedia(MediaPlayer mediaPlayer) {
        if (mediaPlayer == null) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            // isPlaying can throw on a player in an error state; catching it still lets release
            // run below.
            e.printStackTrace();
        }
        // After release the player cannot be used again, so callers should drop their reference.
        mediaPlayer.release();
    }
}
