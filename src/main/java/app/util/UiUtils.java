/*
 * Static helpers for the UI: building and styling spannable text for plan and price displays,
 * formatting amounts by the current language, converting sizes and densities, and opening links or
 * the app store. formatPlanInfo chains the text helpers. It builds a plain string from plan
 * entries, then styleUnits shrinks and tints unit labels, styleSuffixes restyles text after a
 * currency suffix, and styleCurrencyIcons swaps currency strings for a tinted icon. The price
 * formats read EventBusRegistrar.currentLocale on each call.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import eventbus.EventBusRegistrar;
import logging.Logger;
import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.controller.overview.offers.PlanInfoResponse;

public abstract class UiUtils {

    public static final BigDecimal KILOBYTE = new BigDecimal("1024");
    public static final BigDecimal MEGABYTE = new BigDecimal("1024");

    /**
     * Styles the first occurrence of each unit label with 11 sp text in unitColor. The minutes and
     * megabytes labels are matched upper-cased and the money label as written. A label that does
     * not occur is skipped, and later occurrences stay unstyled because indexOf stops at the
     * first.
     */
    public static SpannableStringBuilder styleUnits(Context context, SpannableStringBuilder ssBuilder, int unitColor) {
        List<String> unitsToBeFormatted = new ArrayList<>();
        unitsToBeFormatted.add(context.getString(R.string.unit_minutes).toUpperCase());
        unitsToBeFormatted.add(context.getString(R.string.unit_megabytes).toUpperCase());
        unitsToBeFormatted.add(context.getString(R.string.unit_money));

        for (String unit : unitsToBeFormatted) {
            int unitIndexFirst = ssBuilder.toString().indexOf(unit);
            if (unitIndexFirst != -1) {
                int unitIndexLast = unitIndexFirst + unit.length();
                ssBuilder.setSpan(new AbsoluteSizeSpan(11, true), unitIndexFirst, unitIndexLast, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                ssBuilder.setSpan(new ForegroundColorSpan(unitColor), unitIndexFirst, unitIndexLast, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return ssBuilder;
    }

    /**
     * Reuses the original span objects at their original offsets, which line up only while
     * upper-casing keeps the string length. Upper-casing uses the default locale, and every span
     * flag is reset to 0.
     */
    public static Spanned toUpperCaseSpanned(Spanned spanned) {
        Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
        SpannableString value = new SpannableString(spanned.toString().toUpperCase());
        // re-apply the spans to the upper case text
        for (Object span : spans) {
            int start = spanned.getSpanStart(span);
            int end = spanned.getSpanEnd(span);

            value.setSpan(span, start, end, 0);
        }
        return value;
    }

    /**
     * Gives each visible LinearLayout carrying the tag a divider between its children, then turns
     * dividers off on the last visible one found. Visibility is checked on each tagged view only,
     * not on its parents, and with no visible tagged view nothing changes.
     */
    public static void updateDividers(ViewGroup viewGroup, String tag) {
        List<View> hosts = findViewsByTag(viewGroup, tag);
        List<View> visibleHosts = new ArrayList<>();

        // remove invisible hosts from the list
        if (!hosts.isEmpty()) {
            for (View host : hosts) {
                if (host.getVisibility() == View.VISIBLE) {
                    visibleHosts.add(host);
                }
            }
        }

        if (!visibleHosts.isEmpty()) {
            for (View visibleHost : visibleHosts) {
                if (visibleHost instanceof LinearLayout) {
                    LinearLayout linearLayout = (LinearLayout) visibleHost;
                    Drawable divider = ResourcesCompat.getDrawable(visibleHost.getContext().getResources(), R.drawable.vertical_divider, null);
                    linearLayout.setDividerDrawable(divider);
                    linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                }
            }
            // Last in search order, in which a tagged view's tagged descendants come before it,
            // because findViewsByTag recurses into a child before testing its tag.
            View lastHost = visibleHosts.get(visibleHosts.size() - 1);
            if (lastHost instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) lastHost;
                linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
            }
        }
    }

    /**
     * Depth-first search below root, which itself is never included; the tag is compared with
     * equals, so only a tag object equal to the string matches.
     */
    private static List<View> findViewsByTag(ViewGroup root, String tag) {
        List<View> views = new ArrayList<>();
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                views.addAll(findViewsByTag((ViewGroup) child, tag));
            }
            final Object tagObj = child.getTag();
            if (tagObj != null && tagObj.equals(tag)) {
                views.add(child);
            }
        }
        return views;
    }

    public static BigDecimal toMegabytes(BigDecimal quotaInBytes) {
        // Divides by 1024 to two places, rounding half up, and returns null when the result is
        // below 1; 2048 gives 2.00, while 512 gives 0.50 and so null.
        if (quotaInBytes.divide(MEGABYTE, 2, RoundingMode.HALF_UP).compareTo(BigDecimal.ONE) >= 0) {
            return quotaInBytes.divide(MEGABYTE, 2, RoundingMode.HALF_UP);
        }
        return null;

    }

    /**
     * Returns false when no app can handle the URI, letting the caller try another scheme.
     */
    private static boolean openInChooser(String uriString, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
        try {
            context.startActivity(Intent.createChooser(intent,
                    context.getString(R.string.string_choose_store)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static float scaleToDensity(float density) {
        float densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        // Multiplies by densityDpi over 160 and rounds, using the system display metrics rather
        // than any Context; 10 at 480 dpi gives 30.
        return Math.round(density * (densityDpi / 160.0F));
    }

    /**
     * For each currency-plus-money suffix found, sets a condensed font and 12 sp size from the end
     * of its first occurrence to the end of the text; the suffix itself keeps its style.
     */
    public static SpannableStringBuilder styleSuffixes(Context context, @NonNull SpannableStringBuilder ssBuilder) {
        List<String> suffixesToBeFormatted = new ArrayList<>();
        String firstCandidate = context.getString(R.string.currency_neg) + " " + context.getString(R.string.unit_money);
        String secondCandidate = context.getString(R.string.currency_peg) + " " + context.getString(R.string.unit_money);
        String thirdCandidate = context.getString(R.string.currency_eur) + " " + context.getString(R.string.unit_money);

        suffixesToBeFormatted.add(firstCandidate);
        suffixesToBeFormatted.add(secondCandidate);
        suffixesToBeFormatted.add(thirdCandidate);

        for (String vatSuffix : suffixesToBeFormatted) {
            if (ssBuilder.toString().contains(vatSuffix)) {
                int vatSuffixIndexFirst = ssBuilder.toString().indexOf(vatSuffix);

                if (vatSuffixIndexFirst != -1) {
                    int vatSuffixIndexLast = vatSuffixIndexFirst + vatSuffix.length();
                    ssBuilder.setSpan(new TypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_condensed_regular)), vatSuffixIndexLast, ssBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ssBuilder.setSpan(new AbsoluteSizeSpan(12, true), vatSuffixIndexLast, ssBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return ssBuilder;
    }

    public static void linkify(final TextView textView, String textToLinkify, String actualText, final String url) {
        SpannableString ss = new SpannableString(actualText);
        // A missing textToLinkify and a match at the very start both give 0, and the check below
        // treats either as no link, leaving the text plain.
        int startIndex = indexOfOrZero(textToLinkify, actualText);
        int endIndex = startIndex + textToLinkify.length();

        if (startIndex > 0) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    UiUtils.openUrl(textView.getContext(), url);
                }
            };
            ss.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int Purple = textView.getContext().getColor(R.color.purple);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Purple);
            ss.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(ss);
        // LinkMovementMethod is what lets the ClickableSpan respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @NonNull
    public static DecimalFormat createPriceFormat() {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        String currentLanguage = EventBusRegistrar.currentLocale().getLanguage();
        if (!currentLanguage.equals("en")) {
            decimalFormatSymbols.setDecimalSeparator(',');
        }
        return new DecimalFormat("0.00", decimalFormatSymbols);
    }

    @NonNull
    public static DecimalFormat createCompactFormat() {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        String currentLanguage = EventBusRegistrar.currentLocale().getLanguage();

        if (!currentLanguage.equals("en")) {
            decimalFormatSymbols.setDecimalSeparator(',');
        }
        return new DecimalFormat("0.##", decimalFormatSymbols);
    }

    /**
     * Splits the text on newlines and sizes the bitmap to the widest line, picked by character
     * count, plus 20 px, and to one line height per line. Each line is centred horizontally, with
     * its baseline at the ascent height times its 1-based position.
     */
    public static Bitmap textToBitmap(Context context, String text, int color, int dpSize, Typeface typeface) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpSize, context.getResources().getDisplayMetrics()));

        String expandedText = text;
        String[] lines = expandedText.split("\\n");

        int maxTextLength = 0;
        String longestLine = "";
        for (String line : lines) {
            if (maxTextLength < line.length()) {
                maxTextLength = line.length();
                longestLine = line;
            }
        }

        paint.setTypeface(typeface);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.LEFT);

        float baseline = -paint.ascent();

        int widthText = (int) (paint.measureText(longestLine) + 0f);
        // The cast applies before the multiplication, so the single line height is truncated to
        // whole pixels first.
        int heightText = (int) (baseline + paint.descent() + 0f) * lines.length;

        Bitmap image = Bitmap.createBitmap(widthText + 20, heightText, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);

        int index = 0;
        for (String line : lines) {
            canvas.drawText(lines[index++], (canvas.getWidth() - paint.measureText(line)) / 2, baseline * index, paint);
        }

        return image;
    }

    public static int indexOfOrZero(@NonNull String textToLinkify, String actualText) {
        // Returns the first index of textToLinkify, or 0 when it is absent.
        return actualText.contains(textToLinkify) ? actualText.indexOf(textToLinkify) : 0;
    }

    /**
     * Joins entries as value, space, unit, with a plus sign between entries, and appends an
     * entry's additional text after that separator. Entries (5, GB) and (100, MIN) give 5 GB + 100
     * MIN before styling. indexOf finds the first equal entry, so an entry equal to an earlier one
     * is placed by the earlier index.
     */
    public static Spannable formatPlanInfo(@NonNull Context context, List<PlanInfoResponse> planInfo) {
        StringBuilder builder = new StringBuilder();
        for (PlanInfoResponse info : planInfo) {
            String value = info.getValue();
            String unit = info.getUnit();
            String additional = info.getAdditional();
            builder.append(value).append(" ").append(unit);
            if (planInfo.indexOf(info) != planInfo.size() - 1) {
                builder.append(" + ");
            }
            if (!StringUtils.isNullOrEmpty(additional)) {
                builder.append(" ").append(additional);
            }
        }

        SpannableStringBuilder result = new SpannableStringBuilder(builder);
        int unitColor = ContextCompat.getColor(context, R.color.holo_grey);
        result = UiUtils.styleUnits(context, result, unitColor);
        result = UiUtils.styleSuffixes(context, result);
        // styleCurrencyIcons gets a builder copy of the styled text, so the icon spans are added
        // on top of the unit and suffix spans already set.
        return UiUtils.styleCurrencyIcons(context, new SpannableStringBuilder(result), ContextCompat.getColor(context, R.color.holo_orange_dark));
    }

    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Truncates instead of rounding; 3 dp at density 2.625 gives 7 px.
        return (int) ((float) dp * density);
    }

    public static String formatAmount(BigDecimal amount, boolean compact) {
        if (compact) {
            return createCompactFormat().format(amount);
        }
        // default formatting
        return createPriceFormat().format(amount);
    }

    /**
     * part as a percentage of whole, rounded half up to two decimals; a zero whole gives zero.
     */
    public static BigDecimal percentageOf(BigDecimal part, BigDecimal whole) {
        if (whole.signum() == 0) {
            return BigDecimal.ZERO;
        }
        // For example, part 1 and whole 3 give 33.33.
        return part.multiply(new BigDecimal(100)).divide(whole, 2, RoundingMode.HALF_UP);
    }

    public static BigDecimal nullIfZero(BigDecimal value) {
        // signum ignores scale, so 0.00 also becomes null.
        return value.signum() == 0 ? null : value;
    }

    public static String formatPrice(double price) {
        return createPriceFormat().format(price);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * True when the expiration date is later than one calendar month after the last billing date,
     * for example billing on the 10th and expiry on the 20th of the following month.
     */
    public static boolean isExpired(Date expirationDate, Date lastBillingDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(lastBillingDate);
        cal.add(Calendar.MONTH, 1);
        return cal.getTime().before(expirationDate);
    }

    public static void openAppStore(Context context) {
        // Shows a chooser for the first store URI and tries the second scheme only when no app
        // handles the first.
        if (!openInChooser("market://details?id=lt.telnolor.pildyk_main", context)) {
            openInChooser("appmarket://details?id=lt.telnolor.pildyk_main", context);
        }
    }

    public static void openUrl(Context context, String fileUrl) {
        // A null URL is ignored. FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start the
        // viewer; when nothing can open the URL, the error is logged and a short toast is shown.
        if (fileUrl != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl));
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Logger.error("openUrl has error %s", exception.getMessage());
                Toast.makeText(context, R.string.message_file_open_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static String formatAmountOrEmpty(BigDecimal amount) {
        // BigDecimal.equals also compares scale, so only -1 with scale zero maps to the empty
        // string, while -1.00 is formatted.
        if ((amount == null || amount.equals(new BigDecimal("-1")))) {
            return "";
        } else {
            return UiUtils.createPriceFormat().format(amount);
        }
    }

    /**
     * Builds a new instance on each call; AppPreferences uses this date pattern both to write and
     * to read AppReview JSON, so dates saved under another pattern would no longer parse.
     */
    public static Gson createGson() {
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
    }

    /**
     * For each of the three currency strings, the last and then the first occurrence get an icon
     * tinted with color. At most two occurrences per currency are replaced, and with a single
     * occurrence both spans cover the same range.
     */
    public static Spannable styleCurrencyIcons(Context context, SpannableStringBuilder spannableTitle, int color) {
        Boolean true_ = true;
        Boolean false_ = false;
        addImageSpan(true_, spannableTitle, color, context.getString(R.string.currency_neg),
                context.getResources().getDrawable(R.drawable.ic_currency));
        addImageSpan(true_, spannableTitle, color, context.getString(R.string.currency_peg),
                context.getResources().getDrawable(R.drawable.ic_currency));
        addImageSpan(true_, spannableTitle, color, context.getString(R.string.currency_eur),
                context.getResources().getDrawable(R.drawable.ic_currency));
        addImageSpan(false_, spannableTitle, color, context.getString(R.string.currency_neg),
                context.getResources().getDrawable(R.drawable.ic_currency));
        addImageSpan(false_, spannableTitle, color, context.getString(R.string.currency_peg),
                context.getResources().getDrawable(R.drawable.ic_currency));
        addImageSpan(false_, spannableTitle, color, context.getString(R.string.currency_eur),
                context.getResources().getDrawable(R.drawable.ic_currency));
        return spannableTitle;
    }

    private static void addImageSpan(Boolean last, SpannableStringBuilder spannableTitle,
            int color, String field, Drawable drawable) {
        int start;
        if (spannableTitle.toString().contains(field)) {
            if (last) {
                start = spannableTitle.toString().lastIndexOf(field);
            } else {
                start = spannableTitle.toString().indexOf(field);
            }

            // mutate gives this drawable its own state so the tint does not reach other users of
            // the same resource; ImageSpan draws within the drawable's bounds, so they must be
            // set.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spannableTitle.setSpan(imageSpan, start, start + field.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Maps a screen name to a positionValue entry: overview and services give 0, topup, credit and
     * bank give 1, plans gives 2 and statistics gives 3. Any other name, including an empty
     * string, gives an empty map, and a null name throws NullPointerException.
     */
    public static HashMap getPositionMap(String homeScreenToOpen) {
        HashMap<String, Integer> result = new HashMap<String, Integer>();
        if (homeScreenToOpen.equals("topup")) {
            result.put("positionValue", 1);
        } else if (homeScreenToOpen.equals("credit")) {
            result.put("positionValue", 1);
        } else if (homeScreenToOpen.equals("bank")) {
            result.put("positionValue", 1);
        } else if (homeScreenToOpen.equals("overview")) {
            result.put("positionValue", 0);
        } else if (homeScreenToOpen.equals("plans")) {
            result.put("positionValue", 2);
        } else if (homeScreenToOpen.equals("services")) {
            result.put("positionValue", 0);
        } else if (homeScreenToOpen.equals("statistics")) {
            result.put("positionValue", 3);
        }
        return result;
    }

}
