/*
 * Extends the JCVideoPlayer list player with its own layout, its own seek and volume dialogs, a
 * mobile-network prompt and controls that hide themselves. setUiWitStateAndScreen drives a
 * per-instance Timer: entering preparing or playing schedules a DismissTask 2500 ms ahead, while
 * pause and auto complete cancel it. Dragging the seek bar cancels the task and then schedules a
 * new one. Both gesture dialogs are built on the first show and reused by later show and dismiss
 * calls. A tap on the video surface opens WxVideoDynamicDetailsActivity with the player's url.
 */
package com.dl.show.ui.personal.dynamic.jcvideo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorberix.live.show.R;
import com.dl.show.ui.personal.dynamic.details.WxVideoDynamicDetailsActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class JCListVideoPlayerStandard extends JCVideoPlayer {
    /**
     * Per instance, so each player schedules and cancels only its own Timer.
     */
    public Timer dismissTimer;
    /**
     * Task of the current schedule; cancelled together with dismissTimer, and replaced by a new
     * task on each scheduleDismissTimer call.
     */
    public DismissTask dismissTask;
    /**
     * This bar and the next three views belong to the progress dialog's layout and stay null until
     * showProgressDialog first builds that dialog.
     */
    public ProgressBar durationProgressBar;
    public TextView currentTimeText;
    public TextView durationText;
    /**
     * 进度条回显图片
     */
    public ImageView durationTipImage;
    /**
     * Looked up by id in init; findViewById returns null if the layout has no thumb view.
     */
    public ImageView thumbView;

    public JCListVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JCListVideoPlayerStandard(Context context) {
        super(context);
    }

    @Override

    public int getLayoutId() {
        return R.layout.jc_list_layout_standard;
    }


    @Override
    public void init(Context context) {
        super.init(context);
        thumbView = (ImageView) findViewById(R.id.thumb);
    }

    /**
     * Cancels both the Timer and its task. The fields still hold the cancelled objects, and
     * calling this again does no harm because cancelling twice has no effect.
     */
    public void cancelDismissTimer() {
        if (dismissTimer != null) {
            dismissTimer.cancel();
        }
        if (dismissTask != null) {
            dismissTask.cancel();
        }
    }

    public void scheduleDismissTimer() {
        // Cancelling first leaves at most one pending task per player. A fresh Timer is needed
        // because a cancelled Timer rejects new tasks with IllegalStateException.
        cancelDismissTimer();
        dismissTimer = new Timer();
        dismissTask = new DismissTask();
        // The task runs once, 2500 ms later, on the Timer's own background thread rather than the
        // UI thread.
        dismissTimer.schedule(dismissTask, 2500);
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
    }

    /**
     * Built on the first showProgressDialog call and reused after that; dismissProgressDialog only
     * hides it.
     */
    public Dialog progressDialog;

    @Override
    public boolean setUp(String url, int screen, Object... objects) {
        // An empty objects array returns false before super.setUp runs, so nothing is set up;
        // otherwise the result is whatever super.setUp returns.
        if (objects.length == 0) {
            return false;
        }
        if (!super.setUp(url, screen, objects)) {
            return false;
        }
        return true;
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        // Runs on the first call only: it inflates the layout, binds the four views and creates
        // the dialog. Later calls skip straight to updating the views.
        if (progressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_progress_dialog, null);
            // Rotates the dialog's content view by 90 degrees.
            localView.findViewById(com.dorberix.live.show.R.id.content).setRotation(90);

            durationProgressBar = (ProgressBar) localView.findViewById(R.id.duration_progressbar);
            currentTimeText = localView.findViewById(R.id.tv_current);
            durationText = localView.findViewById(R.id.tv_duration);
            durationTipImage = localView.findViewById(R.id.duration_image_tip);
            progressDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
            progressDialog.setContentView(localView);
            // These three flags keep the dialog from taking focus or touches, so while it shows,
            // the finger still drives the swipe on the player underneath.
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = progressDialog.getWindow().getAttributes();
            // Pins the dialog to the vertical middle of the right edge, offset 40 px inward from
            // that edge.
            localLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            localLayoutParams.x = 40;
            progressDialog.getWindow().setAttributes(localLayoutParams);
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        //调整快进图片 及 时间 数值 大小
        currentTimeText.setText(seekTime);
        durationText.setText(" / " + totalTime);
        // Whole-number percent of the total: a seekTimePosition of 30000 with a totalTimeDuration
        // of 120000 gives 3000000 / 120000 = 25. A total of 0 or less gives 0 instead of dividing
        // by zero.
        durationProgressBar.setProgress(totalTimeDuration <= 0 ? 0 : (seekTimePosition * 100 / totalTimeDuration));
        // A positive deltaX shows the forward icon; zero or a negative value shows the backward
        // icon.
        if (deltaX > 0) {
            durationTipImage.setBackgroundResource(R.drawable.jc_forward_icon);
        } else {
            durationTipImage.setBackgroundResource(R.drawable.jc_backward_icon);
        }
    }

    /**
     * Built on the first showVolumeDialog call, like progressDialog; volumeProgressBar is bound at
     * the same time.
     */
    public Dialog volumeDialog;
    public ProgressBar volumeProgressBar;

    @Override
    public void showVolumeDialog(float percent, int volume) {
        super.showVolumeDialog(percent, volume);
        if (volumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_volume_dialog, null);
            localView.findViewById(com.dorberix.live.show.R.id.content).setRotation(90);

            volumeProgressBar = (ProgressBar) localView.findViewById(R.id.volume_progressbar);

            volumeDialog = new Dialog(getContext(), R.style.jc_style_dialog_progress);
            volumeDialog.setContentView(localView);
            volumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            volumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            volumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            volumeDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = volumeDialog.getWindow().getAttributes();
            // Unlike the seek dialog, this one sits at the top centre with no offset.
            localLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            volumeDialog.getWindow().setAttributes(localLayoutParams);

        }
        if (!volumeDialog.isShowing()) {
            volumeDialog.show();
        }
        // Sets the bar directly from the volume argument.
        volumeProgressBar.setProgress(volume);
    }

    @Override
    public void showWifiDialog() {
        super.showWifiDialog();
        // Builds a new AlertDialog on every call.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
        // Confirm closes the dialog, then prepares playback through resumeAfterWifi, then sets the
        // static WIFI_TIP_DIALOG_SHOWED flag, which is shared by every JCVideoPlayer in the
        // process.
        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                resumeAfterWifi();
                JCVideoPlayer.WIFI_TIP_DIALOG_SHOWED = true;
            }
        });
        // Cancel only closes the dialog; the flag keeps its value and nothing is prepared.
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public void setAllControlsVisible(int topCon, int bottomCon, int startBtn, int loadingPro,
                                      int thumb, int coverImg, int bottomPro) {

    }

    /**
     * Prepares the media player, starts the auto-hide countdown and raises event 101 through
     * onEvent.
     */
    public void resumeAfterWifi() {
        prepareMediaPlayer();
        scheduleDismissTimer();
        onEvent(101);
    }

    /**
     * This and the next six methods are empty hooks, one per state, called from
     * setUiWitStateAndScreen; a subclass overrides one to react to its state.
     */
    public void onNormal() {

    }

    public void onPreparing() {

    }

    public void onPlaying() {

    }

    public void onPause() {

    }

    public void onPlayingBuffering() {

    }

    public void onError() {

    }

    public void onAutoComplete() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the countdown while the seek bar is being dragged, so the controls stay visible.
        super.onStartTrackingTouch(seekBar);
        cancelDismissTimer();
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Restarts the full 2500 ms countdown once the drag ends.
        scheduleDismissTimer();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        int i = v.getId();
        // Only touches on surface_container are checked here; touches on any other view go
        // straight to super.onTouch.
        if (i == R.id.surface_container) {
            if (event.getAction() == MotionEvent.ACTION_UP && !mChangePosition && !mChangeVolume) {
                // Acts on the ACTION_UP of a tap, not of a seek or volume swipe; the event still
                // goes on to super.onTouch, whose result is returned.
                WxVideoDynamicDetailsActivity.Companion.start(getContext(), url, 0);
            }
        }
        return super.onTouch(v, event);
    }

    /**
     * Runs on the Timer thread. It hides the bottom bar, the top bar and the start button unless
     * the state is one of the three listed. State 5 (pause) is not excluded here, so during a
     * pause the controls stay visible only because setUiWitStateAndScreen cancels the task.
     */
    public class DismissTask extends TimerTask {
        @Override
        public void run() {
            // 0: normal, 7: error, 6: auto complete
            if (currentState != 0
                    && currentState != 7
                    && currentState != 6) {
                // Views may only be changed on the UI thread, so the hiding is posted through the
                // Activity; if the context is not an Activity, nothing is hidden.
                if (getContext() != null && getContext() instanceof Activity) {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // INVISIBLE keeps the space these views take in the layout, unlike
                            // GONE.
                            bottomContainer.setVisibility(View.INVISIBLE);
                            topContainer.setVisibility(View.INVISIBLE);
                            startButton.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        super.setUiWitStateAndScreen(state);
        // Switches on currentState after super has run: 1 and 2 arm the dismiss timer, 5 and 6 cancel it, 3
        // and 7 leave it, and any other value does nothing.
        switch (currentState) {
            case 0: // normal
                onNormal();
                break;
            // Preparing and playing both restart the countdown, so the controls hide 2500 ms after
            // each entry into either state.
            case 1: // preparing
                onPreparing();
                scheduleDismissTimer();
                break;
            case 2: // playing
                onPlaying();
                scheduleDismissTimer();
                break;
            // Pause cancels the countdown; because DismissTask does not skip state 5, a pending
            // task would otherwise hide the controls while paused.
            case 5: // pause
                onPause();
                cancelDismissTimer();
                break;
            // Buffering leaves any pending task in place, so the controls can still hide during
            // buffering.
            case 3: // buffering
                onPlayingBuffering();
                break;
            // A task left pending after an error may still fire, but DismissTask skips state 7 and
            // does nothing.
            case 7: // error
                onError();
                break;
            case 6: // auto complete
                onAutoComplete();
                cancelDismissTimer();
                break;
        }
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        // Null until showProgressDialog first builds it.
        if (progressDialog != null) {
            // Only dismissed, not cleared, so the next showProgressDialog reuses the same dialog
            // and its bound views.
            progressDialog.dismiss();
        }
    }

    @Override
    public void dismissVolumeDialog() {
        super.dismissVolumeDialog();
        // Null until showVolumeDialog first builds it.
        if (volumeDialog != null) {
            // Hidden but kept, so the next showVolumeDialog reuses this dialog and
            // volumeProgressBar.
            volumeDialog.dismiss();
        }
    }
}
