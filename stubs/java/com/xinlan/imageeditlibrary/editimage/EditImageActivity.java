// Stand-in for the xinlan image editor library (not available): finger drawing on the picture.
package com.xinlan.imageeditlibrary.editimage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Opens the image at the "file_path" extra for drawing; 保存 writes a JPEG to the "extra_output"
 * path and returns RESULT_OK with that path. Leaving without saving returns no result.
 */
public class EditImageActivity extends AppCompatActivity {
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap src = BitmapFactory.decodeFile(getIntent().getStringExtra("file_path"));
        if (src == null) {
            Toast.makeText(this, "图片打开失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        // This stub offers only a save button and a freehand pen with a fixed red colour and
        // width. The xinlan editor's EditImageActivity also has tools such as stickers, filters,
        // crop, rotate and text, and its paint tool lets the user choose the colour.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> save());
        root.addView(save);
        root.addView(new DrawView(this, bitmap), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void save() {
        String out = getIntent().getStringExtra("extra_output");
        File file = new File(out);
        file.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (Exception e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("extra_output", out));
        finish();
    }

    /** Shows the bitmap fitted to the view; each stroke is drawn into the bitmap when the finger lifts. */
    static class DrawView extends View {
        private final Bitmap bitmap;
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix matrix = new Matrix();
        private final Matrix inverse = new Matrix();

        DrawView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(Math.max(4, Math.max(bitmap.getWidth(), bitmap.getHeight()) / 100f));
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            matrix.invert(inverse);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.concat(matrix);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float[] p = {event.getX(), event.getY()};
            inverse.mapPoints(p);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(p[0], p[1]);
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(p[0], p[1]);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    path.lineTo(p[0], p[1]);
                    new Canvas(bitmap).drawPath(path, paint);
                    path.reset();
                    break;
            }
            invalidate();
            return true;
        }
    }
}
