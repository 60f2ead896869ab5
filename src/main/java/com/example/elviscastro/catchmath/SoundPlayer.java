/*
 * Loads six game sound effects into one SoundPool and plays each on request at full volume, once,
 * at normal rate. The pool and the sample IDs are static, so every instance shares them. Each new
 * instance replaces them with freshly loaded ones.
 */
package com.example.elviscastro.catchmath;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

public class SoundPlayer {


    private static SoundPool soundPool;
    private static  int hitSound;
    private static  int overSound;
    private static  int swordSound;
    private static  int electricSound;
    private static  int heartSound;
    private static  int beepSound;



    private AudioAttributes audioAttributes;

    /**
     * At most two sounds play at once. Starting a third makes SoundPool stop one of the streams
     * already playing.
     */
    final int SOUND_POOL_MAX=2;

    public SoundPlayer(Context context)
    {
        // SoundPool.Builder and AudioAttributes need API 21. Older devices use the deprecated
        // constructor with the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Sdk version is 21 or higher.

            audioAttributes=new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            soundPool=new SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setMaxStreams(SOUND_POOL_MAX)
                    .build();

        }else{
            // Sdk version is lower than 21.
            //SET THE MAX OF STREAMS
            soundPool=new SoundPool(SOUND_POOL_MAX, AudioManager.STREAM_MUSIC,0);
        }

        // load() returns an ID at once and decodes the sound in the background. A play() call made
        // before loading finishes may be silent.
        hitSound = soundPool.load(context, R.raw.billiards,1);
        overSound = soundPool.load(context, R.raw.black,1);
        swordSound = soundPool.load(context, R.raw.sword,1);
        electricSound = soundPool.load(context, R.raw.electricshock,1);
        heartSound = soundPool.load(context, R.raw.checksound,1);
        beepSound = soundPool.load(context, R.raw.beep,1);

    }



    public void playHitSound(){
        // The arguments are left and right volume 1.0, priority 1, loop 0 (play once) and rate
        // 1.0. Every play method below uses the same values.
        soundPool.play(hitSound,1.0f,1.0f,1,0,1.0f);
    }

    public void playOverSound(){
        soundPool.play(overSound,1.0f,1.0f,1,0,1.0f);
    }

    public void playSwordSound(){
        soundPool.play(swordSound,1.0f,1.0f,1,0,1.0f);
    }

    public void playElectricSound(){
        soundPool.play(electricSound,1.0f,1.0f,1,0,1.0f);
    }

    public void playHeartSound(){
        soundPool.play(heartSound,1.0f,1.0f,1,0,1.0f);
    }

    public void playBeepSound(){
        soundPool.play(beepSound,1.0f,1.0f,1,0,1.0f);
    }
}
