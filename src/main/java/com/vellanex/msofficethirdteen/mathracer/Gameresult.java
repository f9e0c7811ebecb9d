/*
 * Shows the end-of-race table for two, three or four players and stores one record of the game.
 * onCreate reads each player's time and score from the launching Intent into four parallel arrays.
 * For three or four players, sort orders the rows by descending score and sortTime reorders tied
 * scores by ascending time, with swap keeping each player's entries together; ranks are then set,
 * with rows equal in both score and time sharing a rank. The rows fill the table and a winner is
 * named. saverecord then writes a packed game code, score and time into a five-slot history in the
 * "RacerPrefSettings" preferences, calling shift to age older entries once five are held. A timer
 * closes the screen after two minutes.
 */
package com.vellanex.msofficethirdteen.mathracer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellanex.msofficethirdteen.R;

import java.util.Timer;
import java.util.TimerTask;

public class Gameresult extends Activity {
    /**
     * mQuesN holds the question count divided by 5 and mQType the operation code; with mPlayers
     * they feed the packed game code built in saverecord.
     */
    private int mPlayers, mQuesN, mQType;
    /**
     * Parallel arrays indexed by table row: swap moves a player's time, score and number together,
     * so after sorting row i belongs to player[i]; rank is filled in after sorting and swap never
     * touches it.
     */
    private int[] time = new int[4];
    private int[] score = new int[4];
    private int[] player = new int[4];
    private int[] rank = new int[4];
    private SharedPreferences mSettings;
    private SharedPreferences mWinner;
    /**
     * Name of the preferences file that holds the five-game history written by saverecord and
     * shift.
     */
    public static final String PREFS_NAME = "RacerPrefSettings";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gameresult_racer);

        // Defaults apply when extras are missing: two players, operation 1 and 5 questions, which
        // the division by 5 turns into 1; integer division drops remainders, so 12 questions also
        // gives 2.
        mPlayers = getIntent().getIntExtra("nplayers", 2);
        mQType = getIntent().getIntExtra("operation", 1);
        mQuesN = (getIntent().getIntExtra("nquestions", 5)) / 5;

        mSettings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        mWinner = getSharedPreferences("Winner", MODE_PRIVATE);
        int winner = 0;

        TextView winnerText = (TextView) findViewById(R.id.winner);

        // A player count other than 2, 3 or 4 matches no case, so no rows are filled and no record
        // is saved; only the closing timer still runs.
        switch (mPlayers) {
            // Two players are not sorted: the rows are filled in fixed player order, and the
            // unused rows are hidden with INVISIBLE, which keeps their layout space.
            case 2: {
                ((RelativeLayout) findViewById(R.id.rec3)).setVisibility(View.INVISIBLE);
                ((RelativeLayout) findViewById(R.id.rec4)).setVisibility(View.INVISIBLE);

                time[0] = getIntent().getIntExtra("time1", 0);
                time[1] = getIntent().getIntExtra("time2", 0);
                score[0] = getIntent().getIntExtra("score1", 0);
                score[1] = getIntent().getIntExtra("score2", 0);
                player[0] = 1;
                player[1] = 2;
                rank[0] = 1;
                winner = 01;
                rank[1] = 2;

                // Higher score wins and equal scores go to the lower time; e.g. scores 4 and 4
                // with times 30 and 25 reach the next branch, giving ranks 2 and 1 and naming
                // player 2.
                if (score[0] > score[1] || (score[0] == score[1] && time[0] < time[1])) {
                    winnerText.setText("Player " + winner);
                } else if (score[0] < score[1] || (score[0] == score[1] && time[0] > time[1])) {
                    rank[0] = 2;
                    rank[1] = 1;
                    winner = 2;
                    winnerText.setText("Player " + winner);
                } else if (score[0] == score[1] && time[0] == time[1]) {
                    rank[1] = 1;
                    winnerText.setText("O...its a DRAW !!");
                    TextView turn = (TextView) findViewById(R.id.turn);
                    turn.setText("");
                }

                TextView tv = (TextView) findViewById(R.id.time1);
                tv.setText("" + time[0]);

                TextView tv1 = (TextView) findViewById(R.id.score1);
                tv1.setText("" + score[0]);

                TextView tv2 = (TextView) findViewById(R.id.rank1);
                tv2.setText("" + rank[0]);

                TextView tv3 = (TextView) findViewById(R.id.time2);
                tv3.setText("" + time[1]);

                TextView tv4 = (TextView) findViewById(R.id.score2);
                tv4.setText("" + score[1]);

                TextView tv5 = (TextView) findViewById(R.id.rank2);
                tv5.setText("" + rank[1]);

                // A sole rank 1 stores that player's number as winner; a shared rank 1 stores 9 in
                // the winner digit with player 2's score and time, which equal player 1's in that
                // case.
                if (rank[0] == 1 && rank[1] != 1) {
                    saverecord(1, score[0], time[0]);
                } else if (rank[1] == 1 && rank[0] != 1) {
                    saverecord(2, score[1], time[1]);
                } else if (rank[0] == 1 && rank[1] == 1) {
                    saverecord(9, score[1], time[1]);
                }

                break;
            }
            case 3: {
                ((RelativeLayout) findViewById(R.id.rec4)).setVisibility(View.INVISIBLE);

                time[0] = getIntent().getIntExtra("time1", 0);
                time[1] = getIntent().getIntExtra("time2", 0);
                time[2] = getIntent().getIntExtra("time3", 0);
                score[0] = getIntent().getIntExtra("score1", 0);
                score[1] = getIntent().getIntExtra("score2", 0);
                score[2] = getIntent().getIntExtra("score3", 0);
                player[0] = 1;
                player[1] = 2;
                player[2] = 3;

                // After sort, row 0 holds the highest score; ranks start as 1, 2, 3 and the checks
                // below adjust them only where scores are equal.
                sort();

                rank[0] = 1;
                rank[1] = 2;
                rank[2] = 3;

                // All three scores equal: rows are ordered purely by time, then the second row
                // gets rank 1 when its time matches the first, and the third row gets rank 1 when
                // all three times match, otherwise rank 2.
                if (score[0] == score[1] && score[1] == score[2]) {
                    sortTime();
                    if (time[0] == time[1]) {
                        rank[1] = 1;
                        if (time[1] == time[2]) {
                            rank[2] = 1;
                        } else {
                            rank[2] = 2;
                        }
                    }
                } else if (score[0] == score[1]) {
                    if (time[0] > time[1]) {
                        swap(0, 1);
                    } else if (time[0] == time[1]) {
                        rank[1] = 1;
                        rank[2] = 2;
                    }
                } else if (score[1] == score[2]) {
                    if (time[1] > time[2]) {
                        swap(1, 2);
                    } else if (time[1] == time[2]) {
                        rank[2] = 2;
                    }
                }

                Log.w("Player won ", "" + player[0]);

                // Names whoever sorted to row 0, even when rank 1 is shared; the draw branch below
                // replaces this text for a three-way tie.
                winnerText.setText("Player " + player[0]);

                TextView tv6 = (TextView) findViewById(R.id.player1);
                tv6.setText("" + player[0]);

                TextView tv = (TextView) findViewById(R.id.time1);
                tv.setText("" + time[0]);

                TextView tv1 = (TextView) findViewById(R.id.score1);
                tv1.setText("" + score[0]);

                TextView tv2 = (TextView) findViewById(R.id.rank1);
                tv2.setText("" + rank[0]);

                TextView tv7 = (TextView) findViewById(R.id.player2);
                tv7.setText("" + player[1]);

                TextView tv3 = (TextView) findViewById(R.id.time2);
                tv3.setText("" + time[1]);

                TextView tv4 = (TextView) findViewById(R.id.score2);
                tv4.setText("" + score[1]);

                TextView tv5 = (TextView) findViewById(R.id.rank2);
                tv5.setText("" + rank[1]);

                TextView tv8 = (TextView) findViewById(R.id.player3);
                tv8.setText("" + player[2]);

                TextView tv9 = (TextView) findViewById(R.id.time3);
                tv9.setText("" + time[2]);

                TextView tv10 = (TextView) findViewById(R.id.score3);
                tv10.setText("" + score[2]);

                TextView tv11 = (TextView) findViewById(R.id.rank3);
                tv11.setText("" + rank[2]);

                // A three-way tie for first shows the draw text and stores 9 as the winner digit;
                // in every other result the player in row 0 is stored with their score and time.
                if (rank[0] == 1 && (rank[1] != 1 || rank[2] != 1)) {
                    saverecord(player[0], score[0], time[0]);
                    Log.d("Dev msofficethirdteen here for three values ",
                            rank[0] + " " + rank[1] + " " + rank[2]);
                } else if (rank[1] == 1 && (rank[0] != 1 || rank[2] != 1)) {
                    saverecord(2, score[1], time[1]);
                    Log.d("Rohchedjkldfsdhslkes ", rank[0] + " " + rank[1] + " " + rank[2]);
                } else if (rank[0] == 1 && rank[1] == 1 && rank[2] == 1) {
                    winnerText.setText("O...its a DRAW !!");
                    saverecord(9, score[1], time[1]);
                    Log.d("Dev msofficethirdteen here for three values ",
                            rank[0] + " " + rank[1] + " " + rank[2]);
                } else {
                    saverecord(3, score[2], time[2]);
                }

                for (int i = 0; i < 3; i++) {
                    if (rank[i] == 1) {
                        int i1 = i + 1;
                    }
                }

                break;
            }
            case 4: {
                time[0] = getIntent().getIntExtra("time1", 0);
                time[1] = getIntent().getIntExtra("time2", 0);
                time[2] = getIntent().getIntExtra("time3", 0);
                time[3] = getIntent().getIntExtra("time4", 0);
                score[0] = getIntent().getIntExtra("score1", 0);
                score[1] = getIntent().getIntExtra("score2", 0);
                score[2] = getIntent().getIntExtra("score3", 0);
                score[3] = getIntent().getIntExtra("score4", 0);
                player[0] = 1;
                player[1] = 2;
                player[2] = 3;
                player[3] = 4;

                sort();

                rank[0] = 1;
                rank[1] = 2;
                rank[2] = 3;
                rank[3] = 4;

                // Scores are descending here, so equal scores sit in consecutive rows; each run is
                // found by extending end while the next row matches, then reordered by time. E.g.
                // scores 7, 5, 5, 5 give a run over rows 1 to 3 at i = 2; at i = 3 the already
                // ordered rows 2 to 3 are sorted again and nothing swaps.
                for (int i = 1; i < mPlayers; i++)
                    if (score[i - 1] == score[i]) {
                        int start = i - 1, end = i; // need to traverse
                        for (int j = end; j + 1 < mPlayers && score[j] == score[j + 1]; j++)
                            end++; // some of them may have same
                        sortTime(start, end);
                    }

                // Rows tied in both score and time now sit next to each other, which sortRank
                // depends on because it only compares neighbouring rows.
                sortRank();

                TextView tv6 = (TextView) findViewById(R.id.player1);
                tv6.setText("" + player[0]);

                winnerText.setText("Player " + player[0]);

                Log.w("Player won ", "" + player[0]);

                TextView tv1 = (TextView) findViewById(R.id.time1);
                tv1.setText("" + time[0]);

                TextView tv11 = (TextView) findViewById(R.id.score1);
                tv11.setText("" + score[0]);

                TextView tv21 = (TextView) findViewById(R.id.rank1);
                tv21.setText("" + rank[0]);

                TextView tv61 = (TextView) findViewById(R.id.player2);
                tv61.setText("" + player[1]);

                TextView tv12 = (TextView) findViewById(R.id.time2);
                tv12.setText("" + time[1]);

                TextView tv13 = (TextView) findViewById(R.id.score2);
                tv13.setText("" + score[1]);

                TextView tv51 = (TextView) findViewById(R.id.rank2);
                tv51.setText("" + rank[1]);

                TextView tv62 = (TextView) findViewById(R.id.player3);
                tv62.setText("" + player[2]);

                TextView t2 = (TextView) findViewById(R.id.time3);
                t2.setText("" + time[2]);

                TextView t3 = (TextView) findViewById(R.id.score3);
                t3.setText("" + score[2]);

                TextView t51 = (TextView) findViewById(R.id.rank3);
                t51.setText("" + rank[2]);

                TextView tv63 = (TextView) findViewById(R.id.player4);
                tv63.setText("" + player[3]);

                TextView t4 = (TextView) findViewById(R.id.time4);
                t4.setText("" + time[3]);

                TextView t45 = (TextView) findViewById(R.id.score4);
                t45.setText("" + score[3]);

                TextView t5 = (TextView) findViewById(R.id.rank4);
                t5.setText("" + rank[3]);

                if (rank[0] == 1) {
                    saverecord(player[0], score[0], time[0]);
                } else if (rank[1] == 1) {
                    saverecord(2, score[1], time[1]);
                } else if (rank[2] == 1) {
                    saverecord(3, score[2], time[2]);
                } else {
                    saverecord(4, score[3], time[3]);
                }

                // Logs, after each row, the 1-based index of the last rank-1 row seen so far.
                for (int i = 0; i < 4; i++) {
                    if (rank[i] == 1) {
                        winner = i + 1;
                    }
                    Log.d("Checking winner here ", "" + winner);
                }
            }
        }

        // Closes the screen 120000 ms, or two minutes, after it opens; the task runs on the
        // Timer's own thread.
        Timer t = new Timer();
        t.schedule(new TimerTask() {

            @Override
            public void run() {
                finish();
            }
        }, 120000);
    }

    /**
     * Turns the starting ranks 1 to 4 into shared ranks for neighbouring rows equal in both score
     * and time. Each tie copies the rank above it, and the decrement keeps the last row one place
     * behind: ties in rows 0-1 and 1-2 give 1, 1, 1, 2; a tie only in rows 2-3 gives 1, 2, 3, 3;
     * all four tied give 1, 1, 1, 1.
     */
    private void sortRank() {

        if (score[0] == score[1] && time[0] == time[1]) {
            rank[1] = 1;
            rank[2] = 2;
            rank[3] = 3;
        }

        if (score[1] == score[2] && time[1] == time[2]) {
            rank[2] = rank[1];
            rank[3]--; // decrement 4th position as there are 2 players on 2nd
        }

        if (score[2] == score[3] && time[2] == time[3]) {
            rank[3] = rank[2];
        }

    }

    // sorts the inclusive range start..end by ascending time
    private void sortTime(int start, int end) {
        // Each row from start to end - 1 is compared with every later row in the range and swapped
        // when slower, leaving the smallest time first; e.g. times 40, 25, 30 become 25, 40, 30
        // and then 25, 30, 40.
        for (int j = start; j < end; j++) {
            for (int k = j; k <= end; k++) {
                if (time[j] > time[k]) {
                    swap(j, k);
                }
            }
        }

    }

    /**
     * Same ascending-time exchange over all mPlayers rows, ignoring score; it is called only when
     * all three scores are equal.
     */
    private void sortTime() {
        for (int j = 0; j < mPlayers; j++) {
            for (int k = j; k < mPlayers; k++) {
                if (time[j] > time[k]) {
                    swap(j, k);
                }
            }
        }
    }

    /**
     * Orders rows by descending score with the same exchange pattern; e.g. scores 3, 5, 4 become
     * 5, 3, 4 and then 5, 4, 3. Equal scores are never swapped, so their order by time is settled
     * afterwards.
     */
    private void sort() {
        for (int j = 0; j < mPlayers; j++) {
            for (int k = j; k < mPlayers; k++) {
                if (score[j] < score[k]) {
                    swap(j, k);
                }
            }
        }
    }

    /**
     * Swaps a whole result between two rows, moving player number, time and score together so the
     * parallel arrays stay aligned.
     */
    private void swap(int j, int k) {
        int tempP = player[j];
        int tempT = time[j];
        int tempS = score[j];
        player[j] = player[k];
        time[j] = time[k];
        score[j] = score[k];
        player[k] = tempP;
        time[k] = tempT;
        score[k] = tempS;
    }

    /**
     * Adds one finished game to the five-slot history, where each slot has game, score and time
     * keys and slot 1 is the newest. E.g. winner 2, operation 1, 10 questions and 2 players pack
     * to 2000 + 100 + 20 + 2 = 2122; each part keeps its own digit only while it stays below 10.
     */
    private void saverecord(int winner, int score, int time) {
        // winner, operation, question count and player count packed as decimal digits
        int game = winner * 1000 + mQType * 100 + mQuesN * 10 + mPlayers;

        Log.d("VAlue of Winner here ", " " + winner);
        // fivedone stays false until the fifth game is stored; until then nplayed counts the
        // stored games.
        boolean fivedone = mSettings.getBoolean("fivedone", false);

        // Once five games are stored, every new game moves the others one slot up, dropping the
        // oldest from slot 5, and takes slot 1.
        if (fivedone == true) {
            // Must run before slot 1 is overwritten, because it copies the old slot 1 into slot 2.
            shift();
            SharedPreferences.Editor editor = mSettings.edit();
            editor.putInt("game" + 1, game);
            editor.putInt("score" + 1, score);
            editor.putInt("time" + 1, time);
            editor.commit();
        } else {

            // Before five games exist, game n goes to slot 6 - n, so slots fill from 5 down to 1:
            // the first game lands in slot 5, the third in slot 3, and the fifth in slot 1 while
            // fivedone is set.
            int nplayed = mSettings.getInt("nplayed", 0);

            Log.d("nplayed of Winner here ", " " + nplayed);

            SharedPreferences.Editor editor = mSettings.edit();
            switch (nplayed) {
                case 0:
                    editor.putInt("game" + 5, game);
                    editor.putInt("score" + 5, score);
                    editor.putInt("time" + 5, time);
                    editor.putInt("nplayed", 1);
                    break;
                case 1:
                    editor.putInt("game" + 4, game);
                    editor.putInt("score" + 4, score);
                    editor.putInt("time" + 4, time);
                    editor.putInt("nplayed", 2);
                    break;
                case 2:
                    editor.putInt("game" + 3, game);
                    editor.putInt("score" + 3, score);
                    editor.putInt("time" + 3, time);
                    editor.putInt("nplayed", 3);
                    break;
                case 3:
                    editor.putInt("game" + 2, game);
                    editor.putInt("score" + 2, score);
                    editor.putInt("time" + 2, time);
                    editor.putInt("nplayed", 4);
                    break;
                case 4:
                    editor.putInt("game" + 1, game);
                    editor.putInt("score" + 1, score);
                    editor.putInt("time" + 1, time);
                    editor.putInt("nplayed", 5);
                    editor.putBoolean("fivedone", true);
                    break;

            }
            // commit writes the staged values synchronously; an nplayed outside 0 to 4 matches no
            // case, so nothing is staged before the commit.
            editor.commit();
        }
    }

    /**
     * Moves slots 1–4 into slots 2–5, dropping what slot 5, the oldest game, held. Every read comes
     * from the stored preferences rather than the pending edits, so each slot gets its pre-shift
     * value regardless of the order of the puts. Missing keys read as 0.
     */
    private void shift() {

        SharedPreferences.Editor editor = mSettings.edit();

        editor.putInt("game" + 2, mSettings.getInt("game" + 1, 0));
        editor.putInt("score" + 2, mSettings.getInt("score" + 1, 0));
        editor.putInt("time" + 2, mSettings.getInt("time" + 1, 0));

        editor.putInt("game" + 3, mSettings.getInt("game" + 2, 0));
        editor.putInt("score" + 3, mSettings.getInt("score" + 2, 0));
        editor.putInt("time" + 3, mSettings.getInt("time" + 2, 0));

        editor.putInt("game" + 4, mSettings.getInt("game" + 3, 0));
        editor.putInt("score" + 4, mSettings.getInt("score" + 3, 0));
        editor.putInt("time" + 4, mSettings.getInt("time" + 3, 0));

        editor.putInt("game" + 5, mSettings.getInt("game" + 4, 0));
        editor.putInt("score" + 5, mSettings.getInt("score" + 4, 0));
        editor.putInt("time" + 5, mSettings.getInt("time" + 4, 0));

        editor.commit();

    }

}
