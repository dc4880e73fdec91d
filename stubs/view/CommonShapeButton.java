/* Stand-in for CommonShapeButton (a copied widget in root package "view", in no registry): a plain AppCompatButton
   without the shape attributes. */
package view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CommonShapeButton extends AppCompatButton {

    public CommonShapeButton(Context context) {
        super(context);
    }

    public CommonShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
