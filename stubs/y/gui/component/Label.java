package y.gui.component;

/**
 * Replacement for the y.gui toolkit's label: a line of text.
 */
public abstract class Label extends Component {

	public Label(String text) {
		super(text);
	}
}
