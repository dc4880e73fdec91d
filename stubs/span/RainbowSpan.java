/* Stand-in for RainbowSpan (a copied span in root package "span", in no registry): paints the text with a
   horizontal rainbow gradient. */
package span;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public class RainbowSpan extends CharacterStyle implements UpdateAppearance {

    private static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};

    public RainbowSpan(Context context) {
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        float width = paint.getTextSize() * COLORS.length;
        paint.setShader(new LinearGradient(0, 0, width, 0, COLORS, null, Shader.TileMode.MIRROR));
    }
}
