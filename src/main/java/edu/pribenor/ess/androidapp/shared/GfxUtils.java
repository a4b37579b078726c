/*
 * Maps short status keys to drawable resource ids and tint colour ids, builds tinted icons from
 * those maps, draws a round text badge as a bitmap, and blurs a bitmap with RenderScript. Both
 * maps are filled once in the static block and are read by getImageIcon and getImageIconResId.
 * blur is the only instance method, and it writes the shared static BLUR_RADIUS on each call that
 * reaches the blur step.
 */
package edu.pribenor.ess.androidapp.shared;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import edu.pribenor.ess.androidapp.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Display utils for stylizing icons from drawables references
 */
public class GfxUtils {
    /**
     * Bitmap scale used for applying gaussian blur (performance res)
     */
    private static final float BITMAP_SCALE = 0.4f;

    /**
     * Blur radius to be applied, 0 is not blur
     */
    private static float BLUR_RADIUS = 10.5f;

    /**
     * Shared mapping for icon id based on a key string
     */
    public static final Map<String, Integer> iconMap = new HashMap<>();

    /**
     * Shared mapping for icon tint color based on a key string
     */
    public static final Map<String, Integer> iconTintColor;

    static {
        // Keys are lower case because getImageIcon lower-cases the label before lookup; "n" and
        // "s" map to the same drawable.
        iconMap.put("a", R.drawable.ic_baseline_check_pin_24);
        iconMap.put("ad", R.drawable.ic_baseline__check_verified_24);
        iconMap.put("c", R.drawable.ic_baseline_check_circle_24);
        iconMap.put("cl", R.drawable.ic_baseline_checklist_sqare_24);
        iconMap.put("i", R.drawable.ic_baseline_check_attach_24);
        iconMap.put("ic", R.drawable.ic_baseline_checklist_incomplete_24);
        iconMap.put("n", R.drawable.ic_baseline_check_voice_24);
        iconMap.put("o", R.drawable.ic_baseline_check_shopping_cart_24);
        iconMap.put("p", R.drawable.ic_baseline_check_monetization_on_24);
        iconMap.put("r", R.drawable.ic_baseline_check_circle_down_24);
        iconMap.put("s", R.drawable.ic_baseline_check_voice_24);
        iconMap.put("t", R.drawable.ic_baseline_check_sarrow_right_24);
        iconMap.put("w", R.drawable.ic_baseline_check_warning_24);
        iconMap.put("x", R.drawable.ic_baseline_check_cancel_24);
        iconMap.put("open", R.drawable.shape_circle_24);
        iconMap.put("wait", R.drawable.shape_triangle_24);
        iconMap.put("closed", R.drawable.shape_square_24);
        // This map is filled with the same 17 keys as iconMap, so any key that resolves an icon
        // also resolves a tint colour.
        iconTintColor = new HashMap<>();

        iconTintColor.put("a", R.color.warning);
        iconTintColor.put("ad", R.color.success);
        iconTintColor.put("c", R.color.success);
        iconTintColor.put("cl", R.color.success);
        iconTintColor.put("i", R.color.warning);
        iconTintColor.put("ic", R.color.warning);
        iconTintColor.put("n", R.color.warning);
        iconTintColor.put("o", R.color.warning);
        iconTintColor.put("open", R.color.success);
        iconTintColor.put("wait", R.color.warning);
        iconTintColor.put("closed", R.color.info);
        iconTintColor.put("p", R.color.warning);
        iconTintColor.put("r", R.color.warning);
        iconTintColor.put("s", R.color.warning);
        iconTintColor.put("t", R.color.warning);
        iconTintColor.put("w", R.color.warning);
        iconTintColor.put("x", R.color.fail);
    }

    /**
     * A null label falls back to key "c"; otherwise the label is lower-cased with the default
     * locale, so "W" becomes "w" and gives the warning icon. On API 21 and newer the icon is
     * tinted with its mapped colour; below that, iconTintColor is not read and the icon is tinted
     * white.
     */
    public static Drawable getImageIcon(Context context, String label) {
        Drawable icon;
        String key = (label == null) ? "c" : label.toLowerCase(Locale.getDefault());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            icon = ContextCompat.getDrawable(context, iconMap.get(key));
            icon.setTint(ContextCompat.getColor(context, iconTintColor.get(key)));
        } else {
            // older platforms: tint the wrapped drawable white
            icon = ContextCompat.getDrawable(context, iconMap.get(key));
            // Wrapping lets DrawableCompat apply the tint on platforms where Drawable.setTint is
            // not available.
            Drawable wrappedDrawable = DrawableCompat.wrap(icon);
            DrawableCompat.setTint(wrappedDrawable
                    , ContextCompat.getColor(context, R.color.white));
            icon = wrappedDrawable;
        }
        return icon;
    }

    /**
     * Looks the label up exactly as given, with no lower-casing and no default for null.
     */
    public static int getImageIconResId(Context context, String label) {
        return iconMap.get(label);
    }

    /**
     * Builds a 100x100 ARGB bitmap: a circle filled with bgColor, a light grey ring, then the text
     * in fgColor centred horizontally.
     */
    public static Bitmap getBitmapByText(String coursecd, int bgColor, int fgColor) {
        int width = 100;
        int height = 100;
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        canvas.drawCircle(50, 50, 50, paint);
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        // With radius 47 and stroke width 2, the ring covers radii 46 to 48, so it stays inside
        // the filled edge at 50.
        canvas.drawCircle(50, 50, 47, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fgColor);
        paint.setAntiAlias(true);
        paint.setTextSize(50);
        paint.setTextAlign(Paint.Align.CENTER);
        // With Align.CENTER the x value is the text's midpoint; the baseline is at 100 / 2 + 15 =
        // 65, which places 50px text roughly in the vertical middle.
        canvas.drawText(coursecd,
                width / 2.0f, height / 2 + 15, paint);
        return bmp;
    }


    /**
     * Returns null for a null image and the same image for radius 0. Other radii are clamped to
     * 1..25, so 0.5 becomes 1, a negative value becomes 1, and 40 becomes 25. The result is the
     * downscaled bitmap: a 500x300 input gives a 200x120 output.
     */
    public Bitmap blur(Context ctx, Bitmap image, float blurRadius) {
        if (null == image) {
            return null;
        }

        if (blurRadius == 0) {
            return image;
        }

        if (blurRadius < 1) {
            blurRadius = 1;
        }
        if (blurRadius > 25) {
            blurRadius = 25;
        }

        // Every call that reaches this line overwrites the shared static radius.
        BLUR_RADIUS = blurRadius;
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image,
                Math.round(image.getWidth() * BITMAP_SCALE),
                Math.round(image.getHeight() * BITMAP_SCALE),
                false);

        // The copy has the same size as the scaled input and is used as the target for the blur.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        RenderScript rs = RenderScript.create(ctx);
        // U8_4 selects four unsigned 8-bit channels per pixel.
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        theIntrinsic.setRadius(BLUR_RADIUS);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        // The blurred pixels are copied back into outputBitmap before the allocations, the script
        // and the per-call RenderScript context are destroyed.
        tmpOut.copyTo(outputBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        return outputBitmap;
    }

}
