/*
 * Inflates dialog_result and keeps its card together with the title, message and close button
 * found inside it.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.rendatix.newapp.R;

/** View binding of dialog_result. */
public final class DialogResultBinding {
    public final CardView cardView;
    public final TextView title;
    public final TextView message;
    public final Button closeButton;

    private DialogResultBinding(CardView rootView) {
        cardView = rootView;
        title = rootView.findViewById(R.id.title);
        message = rootView.findViewById(R.id.message);
        closeButton = rootView.findViewById(R.id.closeButton);
    }

    public static DialogResultBinding inflate(LayoutInflater inflater) {
        // The root must be a CardView; for any other root view the cast throws ClassCastException.
        return new DialogResultBinding((CardView) inflater.inflate(R.layout.dialog_result, null, false));
    }
}
