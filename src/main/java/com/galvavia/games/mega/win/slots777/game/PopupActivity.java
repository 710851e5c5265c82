/*
 * Shows the paytable layout in a PopupWindow centred over an otherwise empty activity. popupInit
 * builds the window and wires the close button to this listener. onAttachedToWindow shows the
 * popup, because showAtLocation needs the decor view to be attached to a window first. Clicking
 * close dismisses the popup but leaves the activity open.
 */
package com.galvavia.games.mega.win.slots777.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.galvavia.games.mega.win.slots777.R;

public class PopupActivity extends Activity implements OnClickListener {
    PopupWindow popupMessage;
    Button popupButton;
    LinearLayout layoutOfPopup;
    ImageView popupBackground;
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        init();
        popupInit();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The popup is shown here rather than in onCreate, because before attachment the decor
        // view has no window token to show against.
        popupMessage.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void init(){
    }
    public void popupInit(){
        // Width fills the parent and height wraps. The content given here is replaced below by
        // setContentView with the inflated paytable.
        popupMessage = new PopupWindow(layoutOfPopup, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        View v = getLayoutInflater().inflate(R.layout.paytable_popup, null);

        popupButton = v.findViewById(R.id.popupButtonClose);
        popupButton.setOnClickListener(this);
        popupBackground = v.findViewById(R.id.popupBg);
        popupMessage.setContentView(v);
    }

    @Override
    public void onClick(View v) {
        // Only the close button registers this listener here, so in practice the dismiss branch
        // runs. Any other view would reshow the popup anchored under the close button.
        if (v.getId() != R.id.popupButtonClose) {
            popupMessage.showAsDropDown(popupButton, 0, 0);
        } else {
            popupMessage.dismiss();
        }
    }
}
