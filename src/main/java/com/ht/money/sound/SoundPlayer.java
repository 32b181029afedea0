/*
 * Lazily created singleton that loads six raw sound resources into one SoundPool and plays them on
 * request, skipping playback while the stored silent flag is set. init must run before any play
 * method, because soundPool is created only there and is null until then; calls after the first do
 * nothing. The sound ids are static fields filled by init, and each public play method hands its
 * id to a shared helper that uses full volume on both channels, lowest priority, no loop and
 * normal rate.
 */
package com.ht.money.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.ht.money.HTApplication;
import com.ht.money.R;
import com.ht.money.utils.MMKVUtils;

public class SoundPlayer {
    private static SoundPlayer instance;
    private SoundPool soundPool;
    private static int rightSoundId;
    private static int errorSoundId;
    private static int redSoundId;
    private static int goldSoundId;
    private static int redPacketSoundId;

    private static int buttonSoundId;

    private boolean isInit;

    private SoundPlayer(Context context) {

    }

    /**
     * Creates the instance on first use with the application context; the second null check inside
     * the lock keeps two racing callers from each building one.
     */
    public static SoundPlayer getInstance() {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                if (instance == null) {
                    instance = new SoundPlayer(HTApplication.get());
                }
            }

        }

        return instance;
    }

    public void init() {
        if (isInit) {
            return;
        }
        isInit = true;
        // Up to 5 sounds can play at once; the last argument is the sample-rate quality.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        rightSoundId = soundPool.load(HTApplication.get(), R.raw.right, 1);
        errorSoundId = soundPool.load(HTApplication.get(), R.raw.error, 1);
        redSoundId = soundPool.load(HTApplication.get(), R.raw.red, 1);
        goldSoundId = soundPool.load(HTApplication.get(), R.raw.gold, 1);
        redPacketSoundId = soundPool.load(HTApplication.get(), R.raw.redpacket, 1);
        buttonSoundId = soundPool.load(HTApplication.get(), R.raw.button, 1);

        soundPool.setOnLoadCompleteListener(null);
    }

    public void playError() {
        play(errorSoundId);
    }

    public void playRed() {
        play(redSoundId);
    }

    public void playRight() {
        play(rightSoundId);
    }

    public void playGold() {
        play(goldSoundId);
    }

    public void playRedPacket() {
        play(redPacketSoundId);
    }

    public void playButton() {
        play(buttonSoundId);
    }

    private void play(int id) {
        play(id, 1, 1, 0, 0, 1);
    }

    private void play(int id, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        // The silent flag is read on every call, so changing it takes effect on the next sound
        // without calling init again.
        if (!MMKVUtils.kv.getBoolean(MMKVUtils.KEEP_SILENT, false)) {//不是静音模式时才播放语音
            soundPool.play(id,    //声音资源
                    leftVolume,   //左声道
                    rightVolume,   //右声道
                    priority,     //优先级，0为最低
                    loop,         //循环次数，0为不循环，-1为永远循环
                    rate);        //回放速度 0.5-2.0之间，1为正常速度
        }
    }
}
