/*
 * A code-entry widget. An EditText from the verification_code layout takes keystrokes; each text
 * change is moved into the codes list and shown in the next of codeLength boxes built in
 * codeContainer, and the editor is then cleared. The delete key removes the last entry and blanks
 * its box. After every add or removal, notifyListener reports either the joined code, once codes
 * holds codeLength entries, or an incomplete state. initView reads the attributes, wires the
 * listeners and builds the boxes, in that order.
 */
package com.dl.show.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorberix.live.show.R;

import java.util.ArrayList;
import java.util.List;

public class Verificationcode extends RelativeLayout {

    public Context context;
    public LinearLayout codeContainer;
    public EditText inputEdit;

    public TextView currentCodeView;
    public View currentLineView;

    /**
     * Entered text, one entry per box in input order; its size is the index of the next box to
     * fill.
     */
    public List<String> codes = new ArrayList<>();

    public int textColor;
    public int lineColor;
    public int focusLineColor;

    public float textSize;

    public int codeLength;
    public OnInputListener listener;

    public Verificationcode(Context context) {
        this(context, null);
    }

    public Verificationcode(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Verificationcode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    /**
     * 设置输入监听
     */
    public final void setupInputListeners() {
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The setText call below fires this watcher again with empty text, and this return
                // ends that nested call.
                if (s == null || s.length() <= 0) {
                    return;
                }
                inputEdit.setText("");
                // 只接收 codeLength 个
                if (codes.size() < codeLength) {
                    codes.add(s.toString());
                    fillCodeAt(s.toString());
                }
            }
        });

        inputEdit.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of a delete press acts, so one press removes one entry.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        if (codes.isEmpty()) {
                            return false;
                        }
                        // 回到前一个输入框
                        clearCodeAt(codes.size() - 1);

                        // The box is cleared before the removal because clearCodeAt takes the
                        // index of the entry being removed.
                        codes.remove(codes.size() - 1);
                        notifyListener();
                        // 把删除截断
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * 设置可用输入框个数
     */
    public final void buildCodeViews() {
        for (int x = 0; x < codeLength; x++) {
            // Zero width with weight 1 makes the boxes share the container width evenly.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);

            // Each item layout's root must be a LinearLayout whose child 0 is the code TextView
            // and child 1 the underline, since clearCodeAt and fillCodeAt reach them by position.
            View item = LayoutInflater.from(context)
                    .inflate(R.layout.verifation_code_item, null);
            currentCodeView = (TextView) item.findViewById(R.id.tv_code);
            currentCodeView.setTextColor(textColor);
            currentCodeView.setTextSize(textSize);
            currentLineView = item.findViewById(R.id.view);
            currentLineView.setBackgroundColor(lineColor);
            codeContainer.addView(item, params);
        }

        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();

        // 弹出键盘
        showKeyboard(inputEdit);
    }

    /**
     * Init for view
     */
    public final void initView(AttributeSet attr) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.verification_code, this);
        codeContainer = (LinearLayout) rootView.findViewById(R.id.ll_code_content);
        inputEdit = (EditText) rootView.findViewById(R.id.et_code);

        // Attributes must be read before buildCodeViews, which uses codeLength, the colours and
        // textSize; codeLength defaults to 4.
        TypedArray ta = context.obtainStyledAttributes(attr, com.dorberix.live.show.R.styleable.Verificationcode);
        textColor = ta.getColor(1, getResources().getColor(R.color.color_FC656A));
        lineColor = ta.getColor(3, getResources().getColor(R.color.color_B9B9B9));
        focusLineColor = ta.getColor(4, getResources().getColor(R.color.color_B9B9B9));
        codeLength = ta.getInt(0,4);
        textSize = ta.getDimension(2,getResources().getDimension(R.dimen.btn_text_size));
        ta.recycle();

        setupInputListeners();
        buildCodeViews();
    }

    /**
     * 显示键盘
     */
    public final void showKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 清空验证码输入框
     */
    public final void clearCodeAt(int position) {
        LinearLayout itemLayout = (LinearLayout) codeContainer
                .getChildAt(position);
        TextView tvCode = (TextView) itemLayout.getChildAt(0);
        View mView = itemLayout.getChildAt(1);
        tvCode.setText("");
        mView.setBackgroundColor(lineColor);
    }

    /**
     * 填充验证码输入框
     */
    public final void fillCodeAt(String token) {
        // Fills the box for the entry just appended, e.g. the third digit goes to child 2, and
        // marks its underline with focusLineColor.
        LinearLayout itemLayout = (LinearLayout) codeContainer
                .getChildAt(codes.size() - 1);
        TextView tvCode = (TextView) itemLayout.getChildAt(0);
        View mView = itemLayout.getChildAt(1);
        tvCode.setText(token);
        mView.setBackgroundColor(focusLineColor);
        notifyListener();
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    public final void notifyListener() {
        if (listener == null) {
            return;
        }
        // With codeLength 4, the fourth entry calls onCodeComplete with the four joined, e.g.
        // 1234; deleting one afterward calls onCodeIncomplete.
        if (codes.size() == codeLength) {
            listener.onCodeComplete(getPhoneCode());
        } else {
            listener.onCodeIncomplete();
        }
    }

    public String getPhoneCode(){
        StringBuilder sb = new StringBuilder();
        for (String code : codes) {
            sb.append(code);
        }
        return sb.toString();
    }

    public interface OnInputListener {
        void onCodeComplete(String code);

        void onCodeIncomplete();
    }
}
