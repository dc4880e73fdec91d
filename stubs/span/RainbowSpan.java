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

    // deep tones of each hue, so that every part of the words reads on white
    private static final int[] COLORS = {0xFFC62828, 0xFF8D6E00, 0xFF2E7D32, 0xFF006F7A, 0xFF1565C0, 0xFF8E24AA};

    public RainbowSpan(Context context) {
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        float width = paint.getTextSize() * COLORS.length;
        paint.setShader(new LinearGradient(0, 0, width, 0, COLORS, null, Shader.TileMode.MIRROR));
    }
}
