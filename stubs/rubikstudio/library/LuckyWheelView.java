package rubikstudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import rubikstudio.library.model.LuckyItem;

/**
 * Stand-in for a wheel library's view: coloured, labelled segments; a spin turns it its rounds,
 * stops with the target at the top and tells the listener.
 */
public class LuckyWheelView extends View {
    public interface ItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<LuckyItem> items;
    private int rounds;
    private ItemSelectedListener listener;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(36);
    }

    public void setData(List<LuckyItem> items) {
        this.items = items;
    }

    public void setRound(int rounds) {
        this.rounds = rounds;
    }

    public void setLuckyRoundItemSelectedListener(ItemSelectedListener listener) {
        this.listener = listener;
    }

    public void startLuckyWheelWithTargetIndex(int index) {
        // Segments run clockwise from 3 o'clock: the top is at 270 degrees.
        float sweep = 360f / items.size(), turned = getRotation() - getRotation() % 360;
        animate().rotation(turned + rounds * 360 + 270 - (index + 0.5f) * sweep).setDuration(4000)
                .withEndAction(() -> listener.onItemSelected(index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()), sweep = 360f / items.size();
        for (int i = 0; i < items.size(); i++) {
            paint.setColor(items.get(i).color);
            canvas.drawArc(0, 0, size, size, i * sweep, sweep, true, paint);
            double middle = Math.toRadians((i + 0.5) * sweep);
            paint.setColor(Color.BLACK);
            canvas.drawText(items.get(i).topText, size / 2 + (float) Math.cos(middle) * size / 3,
                    size / 2 + (float) Math.sin(middle) * size / 3, paint);
        }
    }
}
