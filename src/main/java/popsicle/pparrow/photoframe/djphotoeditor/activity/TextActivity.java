package popsicle.pparrow.photoframe.djphotoeditor.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import popsicle.pparrow.photoframe.djphotoeditor.R;

/**
 * Text screen. The typed text comes back drawn on a clear bitmap, through the static textBitmap,
 * which the caller reads after RESULT_OK. Done with no text returns no result.
 */
public class TextActivity extends Activity {

    public static Bitmap textBitmap;

    private EditText textInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        textInput = findViewById(R.id.textInput);
        findViewById(R.id.buttonTextDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = textInput.getText().toString();
                if (text.isEmpty()) {
                    setResult(RESULT_CANCELED);
                } else {
                    textBitmap = drawText(text);
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
    }

    /** The text in one line, on a clear bitmap just its size. */
    private Bitmap drawText(String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32,
                getResources().getDisplayMetrics()));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)),
                (int) Math.ceil(metrics.descent - metrics.ascent), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        return bitmap;
    }
}
