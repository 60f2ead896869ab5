/*
 * Runs a catch game: a square at the left edge rises while the screen is held and falls when it is
 * released, and circles scroll in from the right. The first touch measures the frame and starts a
 * Timer whose task posts changePos() to the UI-thread handler. changePos() runs hitCheck() first,
 * then moves every circle and the square and redraws the score label. hitCheck() changes the
 * fields both methods share (score, life, mdas, timerperiod) and restarts the timer when the
 * period changes. When life reaches zero it cancels the timer and opens the result screen with a
 * SCORE extra.
 */
package com.example.elviscastro.catchmath;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tomer.fadingtextview.FadingTextView;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {

    //GLOBAL VARIABLE
    private String mdas = "plus";
    /**
     * These are six floating score labels, one for each point value and sign. Each waits off
     * screen at -80,-80 and is moved to a hit's centre for 1000 ms.
     */
    private FadingTextView fadingTextView_plusten;
    private FadingTextView fadingTextView_minusten;
    private FadingTextView fadingTextView_plusfifteen;
    private FadingTextView fadingTextView_minusfifteen;
    private FadingTextView fadingTextView_plusfive;
    private FadingTextView fadingTextView_minusfive;

    //SCORE

    private int score = 0;
    /**
     * The game starts with one life. A black circle, or a score pushed below zero, takes one away,
     * and a heart adds one. The game ends when life reaches 0.
     */
    private int life = 1;
    /**
     * This is the score threshold that releases the heart. Each time the score passes it, it is
     * raised by life*100.
     */
    private int nextlife=100;

    //TIME
    private int timerperiod = 30;

    //INITIALIZE CLASS
    private Handler handler = new Handler();
    /**
     * A cancelled Timer cannot be rescheduled, so startTimer() makes a new one each time; a new
     * game still needs a new activity instance.
     */
    private Timer timer = new Timer();
    private SoundPlayer sound;


    //Status Check
    private boolean action_flg = false;
    /**
     * The first touch sets this flag, and no ticks run before then. onStart resumes the ticks only
     * while it is true.
     */
    private boolean start_flg = false;

    private TextView startlabel;
    private TextView scorelabel;
    private ImageView square;
    private ImageView circle_blue;
    private ImageView circle_red;
    private ImageView circle_yellow;
    private ImageView circle_black;
    private ImageView circle_plus;
    private ImageView circle_minus;
    private ImageView circle_heart;

    //Size
    private int frameHeight;
    /**
     * This is the square's height. It is used as both its width and its height in the hit tests,
     * and as the margin for clamping the square.
     */
    private int boxSize;
    private int screenWidth;
    private int screenHeight;


    //box Position

    private int boxY;


    //Circle Position

    private int circle_blueX;
    private int circle_blueY;
    private int circle_redX;
    private int circle_redY;
    private int circle_yellowX;
    private int circle_yellowY;
    private int circle_blackX;
    private int circle_blackY;
    private int circle_plusX;
    private int circle_plusY;
    private int circle_minusX;
    private int circle_minusY;
    private int circle_heartX;
    private int circle_heartY;


    //Speed
    private int boxSpeed;
    /**
     * Each speed is the number of pixels moved per tick. onCreate derives them from the screen
     * height.
     */
    private int blueSpeed;
    private int redSpeed;
    private int yellowSpeed;
    private int blackSpeed;
    private int plusSpeed;
    private int minusSpeed;
    private int heartSpeed;

    /**
     * This is true while the heart is travelling across the screen. While it is false, the heart
     * stays parked just off the right edge.
     */
    private boolean heartcango=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.activity_main);

        sound = new SoundPlayer(this);


        fadingTextView_plusten = findViewById(R.id.fading_text_view_plusten);
        // Both entries are the same, so cycling between them never changes the text that is shown.
        String[] texts = {"+10","+10"};
        fadingTextView_plusten.setTexts(texts);
        fadingTextView_plusten.setTimeout(1500, TimeUnit.MILLISECONDS);
        fadingTextView_plusten.forceRefresh();

        fadingTextView_minusten = findViewById(R.id.fading_text_view_minusten);
        texts = new String[]{"-10", "-10"};
        fadingTextView_minusten.setTexts(texts);
        fadingTextView_minusten.setTimeout(1500, TimeUnit.MILLISECONDS);
        fadingTextView_minusten.forceRefresh();

        fadingTextView_plusfifteen = findViewById(R.id.fading_text_view_plusfifteen);
        texts = new String[]{"+15","+15"};
        fadingTextView_plusfifteen.setTexts(texts);
        fadingTextView_plusfifteen.setTimeout(1500, TimeUnit.MILLISECONDS);
        fadingTextView_plusfifteen.forceRefresh();

        fadingTextView_minusfifteen = findViewById(R.id.fading_text_view_minusfifteen);
        texts = new String[]{"-15", "-15"};
        fadingTextView_minusfifteen.setTexts(texts);
        fadingTextView_minusfifteen.setTimeout(1500, TimeUnit.MILLISECONDS);
        fadingTextView_minusfifteen.forceRefresh();

        fadingTextView_plusfive = findViewById(R.id.fading_text_view_plusfive);
        texts = new String[]{"+5","+5"};
        fadingTextView_plusfive.setTexts(texts);
        fadingTextView_plusfive.setTimeout(1500, TimeUnit.MILLISECONDS);
        fadingTextView_plusfive.forceRefresh();

        fadingTextView_minusfive = findViewById(R.id.fading_text_view_minusfive);
        texts = new String[]{"-5", "-5"};
        fadingTextView_minusfive.setTexts(texts);
        fadingTextView_minusfive.setTimeout(1500, TimeUnit.MILLISECONDS);
        fadingTextView_minusfive.forceRefresh();

        scorelabel = findViewById(R.id.scorelabel);
        startlabel = findViewById(R.id.startlabel);
        square = findViewById(R.id.square);
        circle_blue = findViewById(R.id.circle_blue);
        circle_red = findViewById(R.id.circle_red);
        circle_yellow = findViewById(R.id.circle_yellow);
        circle_black = findViewById(R.id.circle_black);
        circle_plus = findViewById(R.id.circle_plus);
        circle_minus = findViewById(R.id.circle_minus);
        circle_heart = findViewById(R.id.circle_heart);

        //GET SCREEN SIZE
        WindowManager wm = getWindowManager();
        Display disp = wm.getDefaultDisplay();
        Point size = new Point();
        // This fills size with the display's width and height in pixels.
        disp.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        //Speed
        boxSpeed =Math.round(screenHeight/80.0f);
        // Speeds scale with screen height. On a 1920 px tall screen, blue moves 1920/80 = 24 px
        // per tick, red moves round(25.26) = 25 px and yellow moves 1920/96 = 20 px.
        blueSpeed=Math.round(screenHeight/80.0f);
        redSpeed=Math.round(screenHeight/76.0f);
        blackSpeed=Math.round(screenHeight/85.0f);
        yellowSpeed=Math.round(screenHeight/96.0f);
        plusSpeed=Math.round(screenHeight/75.0f);
        minusSpeed=Math.round(screenHeight/75.0f);
        heartSpeed=Math.round(screenHeight/85.0f);

        //OutSide the screen
        circle_black.setX(-80.0f);
        // Every item starts off screen, so nothing shows before the first tick places it.
        circle_black.setY(-80.0f);
        circle_blue.setX(-80.0f);
        circle_blue.setY(-80.0f);
        circle_red.setX(-80.0f);
        circle_red.setY(-80.0f);
        circle_yellow.setX(-80.0f);
        circle_yellow.setY(-80.0f);
        circle_plus.setX(-80.0f);
        circle_plus.setY(-80.0f);
        circle_minus.setX(-80.0f);
        circle_minus.setY(-80.0f);
        fadingTextView_plusten.setX(-80.0f);
        fadingTextView_plusten.setY(-80.0f);
        fadingTextView_minusten.setX(-80.0f);
        fadingTextView_minusten.setY(-80.0f);
        fadingTextView_plusfifteen.setX(-80.0f);
        fadingTextView_plusfifteen.setY(-80.0f);
        fadingTextView_minusfifteen.setX(-80.0f);
        fadingTextView_minusfifteen.setY(-80.0f);
        fadingTextView_plusfive.setX(-80.0f);
        fadingTextView_plusfive.setY(-80.0f);
        fadingTextView_minusfive.setX(-80.0f);
        fadingTextView_minusfive.setY(-80.0f);
        circle_heart.setX(-80.0f);
        circle_heart.setY(-80.0f);





        // The label shows the starting values until the first tick redraws it.
        scorelabel.setText("Score : 0"+"   Life : "+life);

    }

    /**
     * This runs one game tick. hitCheck() runs first, so a circle it sets to -10 drops below zero
     * on this tick's subtraction and respawns at once.
     */
    public void changePos() {

        hitCheck();

        circle_blackX -= blackSpeed;
        // Once a circle passes the left edge, it restarts beyond the right edge at a random Y in
        // [0, frameHeight - height). frameHeight is set by the first touch, before any tick runs.
        if (circle_blackX < 0) {
            circle_blackX = screenWidth + 100;
            circle_blackY = (int) Math.floor(Math.random() * (frameHeight - circle_black.getHeight()));
        }
        circle_black.setX(circle_blackX);
        circle_black.setY(circle_blackY);

        circle_blueX -= blueSpeed;
        if (circle_blueX < 0) {
            circle_blueX = screenWidth +20;
            circle_blueY = (int) Math.floor(Math.random() * (frameHeight - circle_blue.getHeight()));
        }
        circle_blue.setX(circle_blueX);
        circle_blue.setY(circle_blueY);

        circle_redX -= redSpeed;
        if (circle_redX < 0) {
            // With its 1000 px offset, red needs about 1000/25 = 40 extra ticks at 25 px per tick
            // before it is visible again.
            circle_redX = screenWidth +1000;
            circle_redY = (int) Math.floor(Math.random() * (frameHeight - circle_red.getHeight()));
        }
        circle_red.setX(circle_redX);
        circle_red.setY(circle_redY);

        circle_yellowX -= yellowSpeed;
        if (circle_yellowX < 0) {
            circle_yellowX = screenWidth + 100;
            circle_yellowY = (int) Math.floor(Math.random() * (frameHeight - circle_yellow.getHeight()));
        }
        circle_yellow.setX(circle_yellowX);
        circle_yellow.setY(circle_yellowY);

        circle_plusX -= plusSpeed;
        if (circle_plusX < 0) {
            circle_plusX = screenWidth + 250;
            circle_plusY = (int) Math.floor(Math.random() * (frameHeight - circle_plus.getHeight()));
        }
        circle_plus.setX(circle_plusX);
        circle_plus.setY(circle_plusY);

        circle_minusX -= minusSpeed;
        if (circle_minusX < 0) {
            circle_minusX = screenWidth + 150;
            circle_minusY = (int) Math.floor(Math.random() * (frameHeight - circle_minus.getHeight()));
        }
        circle_minus.setX(circle_minusX);
        circle_minus.setY(circle_minusY);

        //HEART

        if (score>nextlife)
        {
            // Passing the threshold releases the heart and raises the next threshold. With
            // nextlife 100 and life 1, a score of 105 sets nextlife to 200; with life 2 it would
            // become 300.
            heartcango=true;
            nextlife += life*100;
        }

        if (heartcango)
        {
            circle_heartX -= heartSpeed;
        }

        else
        {
            // While held back, the heart is re-placed off the right edge every tick with a fresh
            // random Y.
            circle_heartX = screenWidth + 100;
            circle_heartY = (int) Math.floor(Math.random() * (frameHeight - circle_heart.getHeight()));
        }

        if (circle_heartX < 0) {
            // The heart is parked again when it leaves the screen, or when it is caught, because
            // hitCheck sets its X to -10. It stays parked until the score passes the next
            // threshold.
            heartcango=false;
            circle_heartX = screenWidth + 100;
            circle_heartY = (int) Math.floor(Math.random() * (frameHeight - circle_heart.getHeight()));
        }
        circle_heart.setX(circle_heartX);
        circle_heart.setY(circle_heartY);



        //MOVE BOX
        if (action_flg == true) {
            // Holding the screen moves the square up, since screen Y decreases upward.
            boxY -= boxSpeed;
        } else {
            boxY += boxSpeed;
        }

        //CHECK BOX POSITION
        if (boxY < 0) {
            // Together these keep the square within [0, frameHeight - boxSize].
            boxY = 0;
        }
        if (boxY > frameHeight - boxSize) {
            boxY = frameHeight - boxSize;
        }
        square.setY(boxY);

        // The label is rebuilt every tick, so it reflects the changes hitCheck makes.
        scorelabel.setText("Score : " + score + "   Life : " + life);

    }

    /**
     * Each circle counts as caught when its centre lies in x [0, boxSize] and y [boxY, boxY +
     * boxSize). Order matters for life. Heart is checked before black, so catching both in one
     * tick at life 1 goes to 2, then back to 1, rather than ending the game.
     */
    public void hitCheck() {

        //BLUE
        int blueCenterX = circle_blueX + circle_blue.getWidth() / 2;
        // The centre uses the view's drawn size. A 100 px circle at x = -30 has centre 20, which
        // is inside a 120 px square.
        int blueCenterY = circle_blueY + circle_blue.getHeight() / 2;
        if (0 <= blueCenterX && blueCenterX <= boxSize &&
                boxY <= blueCenterY &&
                blueCenterY < boxY + boxSize) {

            // mdas sets the sign. "plus" adds 10 and "minus" subtracts 10. Only the last plus or
            // minus circle caught changes it.
            if (mdas.equals("plus")) {
                score += 10;
                sound.playHitSound();

                // The label appears at the hit centre, and a new Handler moves it back off screen
                // after 1000 ms.
                fadingTextView_plusten.setX(blueCenterX);
                fadingTextView_plusten.setY(blueCenterY);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        fadingTextView_plusten.setX(-80.0f);
                        fadingTextView_plusten.setY(-80.0f);
                    }
                }, 1000);
            }
            if (mdas.equals("minus")) {
                sound.playSwordSound();
                score -= 10;

                fadingTextView_minusten.setX(blueCenterX);
                fadingTextView_minusten.setY(blueCenterY);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        fadingTextView_minusten.setX(-80.0f);
                        fadingTextView_minusten.setY(-80.0f);
                    }
                }, 1000);

                // A negative score is floored at 0 and costs a life instead. At score 4, a
                // minus-10 hit leaves score 0 and life one lower.
                if (score < 0) {
                    score = 0;
                    life--;
                    if(life>0)
                    {
                        sound.playBeepSound();
                    }

                    if (life == 0) {
                        sound.playOverSound();
                        // This stops all further ticks. The life > 0 guards in the period check
                        // and in onStart keep the timer from restarting.
                        timer.cancel();
                        score = 0;
                        Intent intent = new Intent(getApplicationContext(), result.class);
                       intent.putExtra("SCORE", score);
                       startActivity(intent);
                    }
                }
            }
            //SEND BACK TO RESPAWN
            circle_blueX = -10;
        }

        //RED
        int redCenterX = circle_redX + circle_red.getWidth() / 2;
        int redCenterY = circle_redY + circle_red.getHeight() / 2;
        if (0 <= redCenterX && redCenterX <= boxSize &&
                boxY <= redCenterY &&
                redCenterY < boxY + boxSize) {

            // Red is worth 15 points, with the same sign rule, flooring and life handling as blue.
            if (mdas.equals("plus")) {
                score += 15;
                sound.playHitSound();

                fadingTextView_plusfifteen.setX(redCenterX);
                fadingTextView_plusfifteen.setY(redCenterY);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        fadingTextView_plusfifteen.setX(-80.0f);
                        fadingTextView_plusfifteen.setY(-80.0f);
                    }
                }, 1000);

            }
            if (mdas.equals("minus")) {
                sound.playSwordSound();
                score -= 15;


                fadingTextView_minusfifteen.setX(redCenterX);
                fadingTextView_minusfifteen.setY(redCenterY);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        fadingTextView_minusfifteen.setX(-80.0f);
                        fadingTextView_minusfifteen.setY(-80.0f);
                    }
                }, 1000);

                if (score < 0) {
                    score = 0;
                    life--;
                    if(life>0)
                    {
                        sound.playBeepSound();
                    }

                    if (life == 0) {
                        sound.playOverSound();
                        timer.cancel();
                        score = 0;
                        Intent intent = new Intent(getApplicationContext(), result.class);
                        intent.putExtra("SCORE", score);
                        startActivity(intent);
                    }
                }
            }
            //SEND BACK TO RESPAWN
            circle_redX = -10;
        }

        //YELLOW
        int yellowCenterX = circle_yellowX + circle_yellow.getWidth() / 2;
        int yellowCenterY = circle_yellowY + circle_yellow.getHeight() / 2;
        if (0 <= yellowCenterX && yellowCenterX <= boxSize &&
                boxY <= yellowCenterY &&
                yellowCenterY < boxY + boxSize) {

            // Yellow is worth 5 points, handled the same way as blue and red.
            if (mdas.equals("plus")) {
                score += 5;
                sound.playHitSound();

                fadingTextView_plusfive.setX(yellowCenterX);
                fadingTextView_plusfive.setY(yellowCenterY);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        fadingTextView_plusfive.setX(-80.0f);
                        fadingTextView_plusfive.setY(-80.0f);
                    }
                }, 1000);

            }
            if (mdas.equals("minus")) {
                sound.playSwordSound();
                score -= 5;


                fadingTextView_minusfive.setX(yellowCenterX);
                fadingTextView_minusfive.setY(yellowCenterY);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        fadingTextView_minusfive.setX(-80.0f);
                        fadingTextView_minusfive.setY(-80.0f);
                    }
                }, 1000);

                if (score < 0) {
                    score = 0;
                    life--;
                    if(life>0)
                    {
                        sound.playBeepSound();
                    }

                    if (life == 0) {
                        sound.playOverSound();
                        timer.cancel();
                        score = 0;
                        Intent intent = new Intent(getApplicationContext(), result.class);
                        intent.putExtra("SCORE", score);
                        startActivity(intent);
                    }
                }
            }
            //SEND BACK TO RESPAWN
            circle_yellowX = -10;
        }

        //PLUS
        int plusCenterX = circle_plusX + circle_plus.getWidth() / 2;
        int plusCenterY = circle_plusY + circle_plus.getHeight() / 2;
        if (0 <= plusCenterX && plusCenterX <= boxSize &&
                boxY <= plusCenterY && plusCenterY < boxY + boxSize) {

            // The plus circle only switches the mode, so later coloured catches add points. It
            // changes no score itself.
            mdas = "plus";
            sound.playHitSound();
            //SEND BACK TO RESPAWN
            circle_plusX = -10;

        }

        //MINUS
        int minusCenterX = circle_minusX + circle_minus.getWidth() / 2;
        int minusCenterY = circle_minusY + circle_minus.getHeight() / 2;
        if (0 <= minusCenterX && minusCenterX <= boxSize &&
                boxY <= minusCenterY && minusCenterY < boxY + boxSize) {

            // The minus circle switches to subtracting, so coloured catches now lower the score.
            mdas = "minus";
            sound.playElectricSound();
            //SEND BACK TO RESPAWN
            circle_minusX = -10;
        }

        //HEART
        int heartCenterX = circle_heartX + circle_heart.getWidth() / 2;
        int heartCenterY = circle_heartY + circle_heart.getHeight() / 2;
        if (0 <= heartCenterX && heartCenterX <= boxSize &&
                boxY <= heartCenterY && heartCenterY < boxY + boxSize) {

            // Each heart adds one life, with no upper limit.
            life++;
            sound.playHeartSound();
            //SEND BACK TO RESPAWN
            circle_heartX = -10;

        }


        //BLACK
        int blackCenterX = circle_blackX + circle_black.getWidth() / 2;
        int blackCenterY = circle_blackY + circle_black.getHeight() / 2;
        if (0 <= blackCenterX && blackCenterX <= boxSize &&
                boxY <= blackCenterY && blackCenterY < boxY + boxSize) {

            // Black costs a life in either mode and leaves the score unchanged.
            life--;
            if(life>0)
            {
                sound.playBeepSound();
            }

            if (life == 0) {
                sound.playOverSound();
                timer.cancel();
                Intent intent = new Intent(getApplicationContext(), result.class);
                intent.putExtra("SCORE", score);
                startActivity(intent);
            }

            //SEND BACK TO RESPAWN
            circle_blackX = -10;
        }

        //TIMER PERIOD BY SCORE
        int period = timerperiod;
        // The period drops by 1 ms for every 25 points, from 30 ms below 25 to 20 ms from 250 on.
        // A score of 60 passes the 25 and 50 checks and ends at 28. Each later if overwrites the
        // earlier ones, so the checks must stay in ascending order.
        if (score<25){timerperiod=30;}
        if (score>=25){timerperiod=29;}
        if (score>=50){timerperiod=28;}
        if (score>=75){timerperiod=27;}
        if (score>=100){timerperiod=26;}
        if (score>=125){timerperiod=25;}
        if (score>=150){timerperiod=24;}
        if (score>=175){timerperiod=23;}
        if (score>=200){timerperiod=22;}
        if (score>=225){timerperiod=21;}
        if (score>=250){timerperiod=20;}
        // A Timer keeps the period it was scheduled with, so a new period needs a new Timer.
        if (timerperiod != period && life > 0) {
            // The timer restarts only when the band actually changes, not on every tick.
            startTimer();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The first touch of any kind only starts the game. Sizes are read here rather than in
        // onCreate because views report 0 before layout.
        if (start_flg == false) {//flag is false

            start_flg = true;//set the flag true

            FrameLayout frame = findViewById(R.id.framelayout);//find the frame
            frameHeight = frame.getHeight();//get frame height

            // The square's tracked Y starts from its laid-out position.
            boxY = (int) square.getY();

            boxSize = square.getHeight();


            startlabel.setVisibility(View.GONE);

            startTimer();
        } else {
            // After the start, pressing lifts the square and releasing lets it fall. Other
            // actions, such as MOVE, leave the flag as it is.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                action_flg = true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                action_flg = false;
            }
        }
        // Returning true consumes the event, so the activity keeps receiving the rest of the touch
        // sequence.
        return true;
    }

    // call changePos() on the UI thread every timerperiod ms
    private void startTimer() {
        // cancel() has no effect on a Timer that is already cancelled, so this works after onStop
        // or after the game has ended.
        timer.cancel();
        timer = new Timer();
        // The TimerTask runs on the Timer's own thread, so it only posts changePos() to handler,
        // which was created on the UI thread with the activity. The first run is immediate, and
        // later runs follow every timerperiod ms.
        timer.schedule(new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        changePos();
                    }
                });
            }
        }, 0, timerperiod);
    }

    // The ticks stop while the game is not shown, so a left or rotated game does not run on and
    // keep this activity; a started game goes on when it is shown again.
    @Override
    protected void onStop() {
        super.onStop();
        timer.cancel();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (start_flg && life > 0) {
            startTimer();
        }
    }

    //ANDROID KEYPAD EVENT BACK
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyevent) {
        // Back is consumed on ACTION_DOWN, so it cannot leave the game. The matching ACTION_UP
        // still goes to super.
        if (keyevent.getAction() == KeyEvent.ACTION_DOWN
                && keyevent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(keyevent);
    }

}
