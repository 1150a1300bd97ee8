package y.gui.component;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

import y.gui.layout.GridLayoutManager;

/**
 * Replacement for the y.gui toolkit's frame: a titled window of components.
 */
public abstract class Frame extends Component {

	private boolean minimized;
	private boolean pinned;
	private GridLayoutManager layoutManager;
	private final List<Component> children = new ArrayList<Component>();

	public Frame(String title) {
		super(title);
	}

	public String getTitle() {
		return getText();
	}

	public boolean isMinimized() {
		return minimized;
	}

	public void setMinimized(boolean minimized) {
		this.minimized = minimized;
	}

	public boolean isPinned() {
		return pinned;
	}

	public void setPinned(boolean pinned) {
		this.pinned = pinned;
	}

	/**
	 * Frames here have no close mark.
	 */
	public void setClosable(boolean closable) {
	}

	public GridLayoutManager getLayoutManager() {
		return layoutManager;
	}

	public void setLayoutManager(GridLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
	}

	public void add(Component component, Object... constraints) {
		component.parent = this;
		component.constraints = constraints;
		children.add(component);
	}

	public Component[] getChildren() {
		return children.toArray(new Component[0]);
	}

	private Rectangle titleBar() {
		return getTheme().getUIForComponent(this).getInteractableRegions(this)[0];
	}

	/**
	 * Places the components below the title bar across the frame's width.
	 */
	public void layoutChildren() {
		int top = titleBar().height;
		layoutManager.layout(getChildren(), new Rectangle(0, top, getWidth(), getHeight() - top));
	}

	@Override
	public boolean contains(int x, int y) {
		return minimized ? titleBar().contains(x - getX(), y - getY()) : super.contains(x, y);
	}

	@Override
	public void update() {
		for (Component component : getChildren())
			component.update();
	}

	@Override
	public void render() {
		super.render();
		if (minimized)
			return;
		GL11.glPushMatrix();
		GL11.glTranslated(getX(), getY(), 0);
		for (Component component : getChildren())
			component.render();
		GL11.glPopMatrix();
	}
}
