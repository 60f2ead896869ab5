/*
 * Drives MainActivity under Robolectric to check the game loop: touch handling, per-tick movement,
 * scoring modes, sounds, lives, the heart bonus, timer swaps and the hand-off to result. openGame
 * builds a fresh activity for each test, and stopTimer cancels whatever Timer the game holds
 * afterwards. Most tests cancel the real timer through startGame. They then place a circle inside
 * the square by writing private fields through reflection and call changePos for exactly one tick.
 * The timing tests instead sleep and drain the main looper so that real ticks land. Fields such as
 * life, boxY, timer and timerperiod are reached by name, so renaming them breaks these tests at
 * run time, not at compile time.
 */
package com.example.elviscastro.catchmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.getStaticField;
import static org.robolectric.util.ReflectionHelpers.setField;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private ActivityController<MainActivity> controller;
    private MainActivity game;

    @Before
    public void openGame() {
        // setup() drives the activity through create, start and resume, so views exist and the
        // game is in its resumed state before each test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        game = controller.get();
    }

    @After
    public void stopTimer() {
        // Timer.cancel can be called again without effect, so this also runs after tests that
        // already cancelled the timer.
        timer().cancel();
    }

    @Test
    public void firstTouchStartsTheTickAndHoldingRaisesTheSquare() throws Exception {
        View square = game.findViewById(R.id.square);
        View blue = game.findViewById(R.id.circle_blue);
        // The first press only starts the game; the later tests rely on it to create the timer.
        touch(MotionEvent.ACTION_DOWN);
        assertEquals(View.GONE, game.findViewById(R.id.startlabel).getVisibility());

        float rest = square.getY();
        // A second press is held while real ticks run, and the square rises (its Y shrinks).
        touch(MotionEvent.ACTION_DOWN);
        runTicks();
        float raised = square.getY();
        float blueEntered = blue.getX();
        assertTrue(raised < rest);
        assertTrue(blueEntered > game.findViewById(R.id.framelayout).getWidth() / 2);

        // Releasing lets the square fall back (Y grows) while the circles keep moving left.
        touch(MotionEvent.ACTION_UP);
        runTicks();
        assertTrue(square.getY() > raised);
        assertTrue(blue.getX() < blueEntered);
        assertEquals("Score : 0   Life : 1", label());
    }

    /**
     * Order matters because the same circle sounds different by state. Blue plays billiards in
     * plus mode but sword after minus. The heart lifts life to 2, so the first black plays beep
     * and the second, on the last life, plays black.
     */
    @Test
    public void eachEventPlaysItsOwnSound() {
        startGame();
        assertSound(R.raw.billiards, "blue");
        assertSound(R.raw.electricshock, "minus");
        assertSound(R.raw.sword, "blue");
        assertSound(R.raw.checksound, "heart");
        assertSound(R.raw.beep, "black");
        assertSound(R.raw.black, "black");
    }

    @Test
    public void colourCirclesScoreByTheModeThatPlusAndMinusSet() {
        startGame();
        catchCircle("blue");
        TextView plusten = game.findViewById(R.id.fading_text_view_plusten);
        assertEquals("+10", plusten.getText().toString());
        assertTrue(plusten.getX() >= 0);
        // After one second of main-looper time, the +10 label has been moved to x = -80.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(-80f, plusten.getX(), 0f);

        // Traced from these asserts: blue 10, red 15, yellow 5, so 10 + 15 + 5 = 30.
        catchCircle("red");
        catchCircle("yellow");
        assertEquals("Score : 30   Life : 1", label());

        // After minus, the same circles subtract: 30 − 15 = 15, then 15 − 10 − 5 = 0.
        catchCircle("minus");
        catchCircle("red");
        assertEquals("Score : 15   Life : 1", label());
        catchCircle("blue");
        catchCircle("yellow");
        assertEquals("Score : 0   Life : 1", label());

        // Plus restores adding: 0 + 10 = 10.
        catchCircle("plus");
        catchCircle("blue");
        assertEquals("Score : 10   Life : 1", label());
    }

    @Test
    public void aScoreBelowZeroCostsALifeAndTheLastOneEndsTheGameWithZero() {
        startGame();
        // Two lives, so the first drop below zero is not the last.
        setField(game, "life", 2);
        // The score goes 15, then minus, then 15 − 10 − 10 = −5. A life is lost and the label
        // reads 0, so the score is reset to zero.
        catchCircle("red");
        catchCircle("minus");
        catchCircle("blue");
        catchCircle("blue");
        assertEquals("Score : 0   Life : 1", label());

        // 0 − 5 drops below zero on the last life, and result receives 0.
        catchCircle("yellow");
        assertResult(0);
    }

    @Test
    public void aBlackCircleCostsALifeAndTheLastOneStopsTheTimerAndOpensResultWithTheScore() {
        // The timer is left running so the test can show the game cancels it itself.
        touch(MotionEvent.ACTION_DOWN);
        setField(game, "life", 2);
        catchCircle("red");
        catchCircle("black");
        assertEquals("Score : 15   Life : 1", label());

        catchCircle("black");
        assertResult(15);
        assertCancelled(timer());
    }

    @Test
    public void aScoreOf25SwapsTheTimerForAFasterOneThatKeepsTicking() throws Exception {
        touch(MotionEvent.ACTION_DOWN);
        Timer first = timer();
        catchCircle("red");
        catchCircle("red");
        // Two reds make 30, past 25. timerperiod then reads 29, and a new Timer replaces the
        // first, which must be cancelled.
        assertEquals(29, (int) getField(game, "timerperiod"));
        assertNotSame(first, timer());
        assertCancelled(first);
        assertTheSquareFalls();
    }

    @Test
    public void leavingTheGameStopsTheTimerAndComingBackStartsItAgain() throws Exception {
        touch(MotionEvent.ACTION_DOWN);
        Timer running = timer();
        // Pausing and stopping must cancel the running timer; resuming must bring ticks back.
        controller.pause().stop();
        assertCancelled(running);

        controller.start().resume();
        assertTheSquareFalls();
    }

    @Test
    public void aHeartIsReleasedOncePastTheNextLifeMarkAndCatchingItGivesALife() {
        startGame();
        View heart = game.findViewById(R.id.circle_heart);
        // When not in play, the heart waits 100 px right of the screen width.
        int parked = (int) getField(game, "screenWidth") + 100;
        // Six reds give 90, and the heart is still parked.
        for (int i = 0; i < 6; i++) {
            catchCircle("red");
        }
        assertEquals(parked, heart.getX(), 0f);

        // The seventh red makes 105 and releases the heart; the next tick moves it further left.
        catchCircle("red");
        float released = heart.getX();
        assertTrue(released < parked);
        catchCircle("yellow");
        assertTrue(heart.getX() < released);

        // Catching the heart adds a life but no points, and parks it again.
        catchCircle("heart");
        assertEquals("Score : 110   Life : 2", label());
        assertEquals(parked, heart.getX(), 0f);
    }

    private void startGame() {
        // The touch creates the timer, so it must come before the cancel.
        touch(MotionEvent.ACTION_DOWN);
        // The tests below run the ticks themselves.
        timer().cancel();
    }

    private void touch(int action) {
        // Same position every time, so only the action differs between calls.
        game.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, 100, 0));
    }

    private static void runTicks() throws InterruptedException {
        // Lets the real Timer thread post about 300 ms of ticks, then drains the main looper so
        // they run; the tick count depends on the timer period.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts the circle's centre inside the square and runs one tick. */
    private void catchCircle(String circle) {
        // Field names are built as circle_<name>X and circle_<name>Y, so the argument must match
        // the game's field naming or reflection fails.
        setField(game, "circle_" + circle + "X", 0);
        setField(game, "circle_" + circle + "Y", (int) getField(game, "boxY"));
        // One tick runs directly on the test thread, with no timer involved.
        game.changePos();
    }

    private void assertSound(int sound, String circle) {
        ShadowSoundPool pool = shadowOf((SoundPool) getStaticField(SoundPlayer.class, "soundPool"));
        // Clearing the played record first means only this catch is checked.
        pool.clearPlayed();
        catchCircle(circle);
        assertTrue(pool.wasResourcePlayed(sound));
    }

    private void assertResult(int score) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one.
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(result.class.getName(), next.getComponent().getClassName());
        // A default of -1 keeps a missing SCORE extra from passing as 0.
        assertEquals(score, next.getIntExtra("SCORE", -1));
    }

    /** Runs the ticks that are already posted, then checks that the timer brings new ones. */
    private void assertTheSquareFalls() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        float y = game.findViewById(R.id.square).getY();
        runTicks();
        // A larger Y after the sleep shows the live timer produced new ticks.
        assertTrue(game.findViewById(R.id.square).getY() > y);
    }

    private static void assertCancelled(Timer timer) {
        // Timer.schedule throws IllegalStateException on a cancelled timer; on a live one it just
        // runs the empty task.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            public void run() {
            }
        }, 0));
    }

    private String label() {
        return ((TextView) game.findViewById(R.id.scorelabel)).getText().toString();
    }

    private Timer timer() {
        // The game replaces its timer, so each call reads the current one.
        return getField(game, "timer");
    }
}
