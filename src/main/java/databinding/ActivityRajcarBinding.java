/*
 * inflate builds activity_rajcar with no parent and looks both views up once; a missing id leaves
 * its field null, and the restart click in o4.a_2 hides both views through these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prisario.R;

/** Rajcar's view binding: the game-over text and the restart button. */
public final class ActivityRajcarBinding {
    private final View root;
    public final TextView overdialog;
    public final Button restart;

    private ActivityRajcarBinding(View root) {
        this.root = root;
        this.overdialog = root.findViewById(R.id.overdialog);
        this.restart = root.findViewById(R.id.restart);
    }

    public static ActivityRajcarBinding inflate(LayoutInflater inflater) {
        return new ActivityRajcarBinding(inflater.inflate(R.layout.activity_rajcar, null, false));
    }

    public View getRoot() {
        return root;
    }
}
