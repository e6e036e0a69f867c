/*
 * Resolves Android Typefaces for a font family and style, and caches them. getTypeface first looks
 * in a cache keyed by the (family, style) pair. On a miss, findTypeface loads the base face by
 * family name: it tries the delegate's fetchFont, then the delegate's asset path, then a default
 * asset path, and caches the result by name. applyStyle then derives the bold or italic variant.
 * Assets come from the View context found when the manager is constructed.
 */
package fonts;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.model.MutablePair;

import com.airbnb.lottie.utils.Logger;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FontManager {
    /**
     * Reused for every lookup, so getTypeface allocates no new key per call.
     */
    private final MutablePair<String> fontKey = new MutablePair<>();
    private final Map typefaceByKey = new HashMap();
    private final Map typefaceByName = new HashMap();
    private final AssetManager assets;
    /**
     * Appended to build the default path: family "Roboto" loads "fonts/Roboto.ttf".
     */
    private String fontExtension = ".ttf";
    private FontAssetDelegate fontAssetDelegate;

    public FontManager(Drawable.Callback drawableCallback, FontAssetDelegate delegate) {
        fontAssetDelegate = delegate;
        if (drawableCallback instanceof View) {
            assets = ((View) drawableCallback).getContext().getAssets();
        } else {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
        }
    }

    private Typeface findTypeface(String fontName) {
        Typeface cachedTypeface = (Typeface) typefaceByName.get(fontName);

        if (cachedTypeface != null) {
            return cachedTypeface;
        }

        Typeface typeface = null;
        if (fontAssetDelegate != null) {
            typeface = fontAssetDelegate.fetchFont(fontName);
        }

        // The asset path is asked for only when fetchFont gave no typeface.
        if (fontAssetDelegate != null && typeface == null) {
            final String path = fontAssetDelegate.getFontPath(fontName);
            if (path != null) {
                typeface = Typeface.createFromAsset(assets, path);
            }
        }

        if (typeface == null) {
            typeface = Typeface.createFromAsset(assets, "fonts/" + fontName + fontExtension);
        }

        typefaceByName.put(fontName, typeface);
        return typeface;
    }

    private Typeface applyStyle(Typeface typeface, String style) {
        // The match is a case-sensitive substring test: "Bold Italic" gives BOLD_ITALIC,
        // "SemiBold" gives BOLD, and "Regular" gives NORMAL.
        final boolean bold = style.contains("Bold");
        final boolean italic = style.contains("Italic");
        final int styleValue;
        if (!bold || !italic) {
            if (bold) {
                styleValue = Typeface.BOLD;
            } else if (italic) {
                styleValue = Typeface.ITALIC;
            } else {
                styleValue = Typeface.NORMAL;
            }
        } else {
            styleValue = Typeface.BOLD_ITALIC;
        }

        // Skips Typeface.create when the loaded face already has the requested style.
        if (typeface.getStyle() == styleValue) {
            return typeface;
        }
        return Typeface.create(typeface, styleValue);
    }

    public Typeface getTypeface(String fontFamily, String style) {
        fontKey.set(fontFamily, style);

        Typeface typeface = (Typeface) typefaceByKey.get(fontKey);
        if (typeface != null) {
            return typeface;
        }

        // didn't find the font, create it

        typeface = applyStyle(findTypeface(fontFamily), style);
        typefaceByKey.put(fontKey, typeface);

        return typeface;
    }

    /**
     * The caches are not cleared, so names already resolved keep their earlier typeface.
     */
    public void setFontAssetDelegate(FontAssetDelegate fontAssetDelegate) {
        this.fontAssetDelegate = fontAssetDelegate;
    }
}
