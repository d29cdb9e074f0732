/*
 * Records finger strokes as a Path and, in onDraw, previews the stroke in progress over the stored
 * bitmap. When the finger lifts, the stroke is painted permanently into canvasBitmap through
 * drawCanvas. onSizeChanged must run before the first draw or touch, since it creates that bitmap
 * and canvas, and each size change rebuilds them and drops earlier strokes. The one drawPaint
 * serves both the preview and the commit, so setErase changes the colour of everything drawn after
 * it.
 */
package app.web.chishti.urduqaida;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tracing surface: finger strokes go onto drawCanvas, a bitmap the size of the view, white with
 * backgroundBitmap scaled and centred on it. setErase(true) makes the stroke white, an eraser.
 */
public final class DrawingView extends View {
    public final Path drawPath = new Path();
    public final Paint drawPaint = new Paint();
    public final Paint canvasPaint = new Paint(Paint.DITHER_FLAG);
    public final Bitmap backgroundBitmap;
    public Bitmap canvasBitmap;
    public Canvas drawCanvas;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.drawPaint.setColor(Color.BLACK);
        this.drawPaint.setAntiAlias(true);
        this.drawPaint.setStrokeWidth(24.0f);
        this.drawPaint.setStyle(Paint.Style.STROKE);
        this.drawPaint.setStrokeJoin(Paint.Join.ROUND);
        this.drawPaint.setStrokeCap(Paint.Cap.ROUND);
        this.backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.drawing_background);
    }

    @Override
    protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.drawCanvas = new Canvas(this.canvasBitmap);
        this.drawCanvas.drawColor(Color.WHITE);
        // As high as the view's smaller side, as wide as its aspect ratio, centred.
        int pictureHeight = Math.min(width, height);
        // Example: a 1080×1600 view and a 400×500 picture give a height of 1080 and a width of
        // 1080 × 0.8 = 864. The picture is then drawn at left 108 and top 260.
        int pictureWidth = (int) (pictureHeight * ((float) this.backgroundBitmap.getWidth() / this.backgroundBitmap.getHeight()));
        this.drawCanvas.drawBitmap(Bitmap.createScaledBitmap(this.backgroundBitmap, pictureWidth, pictureHeight, true),
                (width - pictureWidth) / 2.0f, (height - pictureHeight) / 2.0f, this.canvasPaint);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        canvas.drawBitmap(this.canvasBitmap, 0.0f, 0.0f, this.canvasPaint);
        // This path holds only the unfinished stroke; finished strokes are already in
        // canvasBitmap.
        canvas.drawPath(this.drawPath, this.drawPaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.drawPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                this.drawPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                this.drawPath.lineTo(x, y);
                // Commits the stroke in the current paint colour, then resets the path so the
                // preview starts empty.
                this.drawCanvas.drawPath(this.drawPath, this.drawPaint);
                this.drawPath.reset();
                break;
            default:
                // Other actions, such as cancel, are not consumed and trigger no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    public final void setErase(boolean erase) {
        // Erasing paints white over both strokes and the background picture, since both live in
        // the same bitmap.
        this.drawPaint.setColor(erase ? Color.WHITE : Color.BLACK);
    }
}
