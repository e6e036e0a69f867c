/*
 * Shows the wheel_banner layout as a self-contained FrameLayout. Every constructor path ends in
 * init, which inflates the layout into this view and then runs ButterKnife.bind on it.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import lt.telnolor.pildyk_main.R;

public class WheelGameBanner extends FrameLayout {


    public WheelGameBanner(@NonNull Context context) {
        this(context, null);
    }

    public WheelGameBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public WheelGameBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // inflate attaches the layout's views as this FrameLayout's children, which bind then
        // searches.
        inflate(context, R.layout.wheel_banner, this);
        ButterKnife.bind(this, this);
    }
}
