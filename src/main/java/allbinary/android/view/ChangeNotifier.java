package allbinary.android.view;

import unnamed.Graphics;

/**
 * Told when what was painted through a Graphics has changed. This one tells no one; a subclass
 * passes it on, as ViewInvalidator does to its view.
 */
public class ChangeNotifier {

    public ChangeNotifier() {
        super();
    }

    public void onChanged(final Graphics graphics) {
    }
}
