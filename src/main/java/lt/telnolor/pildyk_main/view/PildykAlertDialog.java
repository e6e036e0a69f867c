/*
 * Restyles an AlertDialog. On creation it makes the window background transparent and sets the dim
 * behind to 0.75. After each show it changes fonts and colours on the built-in message, title and
 * buttons, and can optionally pad the content. Restyling happens after super.show because the
 * views it looks up exist only once the dialog is created. setExtraPadding returns the dialog for
 * chaining and takes effect on the next show.
 */
package lt.telnolor.pildyk_main.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import lt.telnolor.pildyk_main.R;

public class PildykAlertDialog extends AlertDialog {

    /**
     * Name, type and package used to check for the platform's alertTitle id through getIdentifier.
     */
    private static final String ALERT_TITLE_NAME = "alertTitle", ALERT_TITLE_ID = "id", ALERT_TITLE_DEF_PACKAGE = "android";

    boolean extraPadding = false;

    public PildykAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void init() {
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // This runs in onCreate, so a setDimAmount call made before the dialog is first created is
        // overwritten with 0.75.
        setDimAmount(0.75f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void setDimAmount(float dimAmount) {
        if (getWindow() != null) {
            final WindowManager.LayoutParams windowParams = getWindow().getAttributes();
            windowParams.dimAmount = dimAmount;
            getWindow().setAttributes(windowParams);
        }
    }

    public PildykAlertDialog setExtraPadding(boolean value) {
        extraPadding = value;
        return this;
    }

    @Override
    public void show() {
        super.show();

        if (extraPadding) {
            // Extra padding needs both scrollView and custom in the window. If either is absent,
            // findViewById returns null and setPadding throws.
            View windowContent = getWindow().findViewById(R.id.scrollView);
            int correctPadding = getContext().getResources().getDimensionPixelSize(R.dimen.medium_padding);

            windowContent.setPadding(0, correctPadding, 0, correctPadding);
            getWindow().findViewById(R.id.custom).setPadding(correctPadding, 0, correctPadding, 0);
        }

        Button positive = (Button) getWindow().findViewById(android.R.id.button1);
        Button negative = (Button) getWindow().findViewById(android.R.id.button2);

        //DEAL WITH TITLE
        TextView message = (TextView) getWindow().findViewById(android.R.id.message);
        // getIdentifier returns 0 when the resource is not found, so the title font is changed
        // only when the lookup finds the id.
        if (getContext().getResources().getIdentifier(ALERT_TITLE_NAME, ALERT_TITLE_ID, ALERT_TITLE_DEF_PACKAGE) > 0) {
            TextView title = (TextView) getWindow().findViewById(R.id.alertTitle);
            title.setTypeface(ResourcesCompat.getFont(title.getContext(), R.font.rubik_medium));
        }

        //OVERRIDE TYPEFACE
        positive.setTypeface(ResourcesCompat.getFont(positive.getContext(), R.font.rubik_light));
        negative.setTypeface(ResourcesCompat.getFont(positive.getContext(), R.font.rubik_light));
        message.setTypeface(ResourcesCompat.getFont(positive.getContext(), R.font.rubik_medium));

        //OVERRIDE TEXT COLOR
        message.setTextColor(getContext().getColor(R.color.black));
        // The positive and negative buttons get different text colours. The message is always
        // black.
        positive.setTextColor(getContext().getColor(R.color.red));
        negative.setTextColor(getContext().getColor(R.color.dark_grey));
    }
}
