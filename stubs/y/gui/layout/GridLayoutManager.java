package y.gui.layout;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.List;

import y.gui.component.Component;

/**
 * Replacement for the y.gui toolkit's grid layout: the components fill rows of the given number
 * of columns, as many rows as they need, each cell as tall as the tallest component. FILL stretches a component across its cell and CENTER centres it; TOP keeps it at
 * the cell's top and CENTER centres it. Without constraints a component fills and is centred.
 */
public class GridLayoutManager {

	public enum HorizontalGridConstraint {
		FILL, CENTER
	}

	public enum VerticalGridConstraint {
		TOP, CENTER
	}

	private final int columns;

	public GridLayoutManager(int columns, int rows) {
		this.columns = columns;
	}

	private Dimension cell(Component[] components) {
		Dimension cell = new Dimension();
		for (Component component : components) {
			Dimension size = component.getDefaultSize();
			cell.width = Math.max(cell.width, size.width);
			cell.height = Math.max(cell.height, size.height);
		}
		return cell;
	}

	public Dimension getOptimalSize(Component[] components) {
		Dimension cell = cell(components);
		return new Dimension(cell.width * columns, cell.height * ((components.length + columns - 1) / columns));
	}

	public void layout(Component[] components, Rectangle area) {
		int cellHeight = cell(components).height;
		int cellWidth = area.width / columns;
		for (int i = 0; i < components.length; i++) {
			Component component = components[i];
			Dimension size = component.getDefaultSize();
			List<Object> constraints = Arrays.asList(component.getConstraints());
			boolean center = constraints.contains(HorizontalGridConstraint.CENTER);
			boolean top = constraints.contains(VerticalGridConstraint.TOP);
			component.setWidth(center ? size.width : cellWidth);
			component.setHeight(size.height);
			component.setX(area.x + i % columns * cellWidth + (center ? (cellWidth - size.width) / 2 : 0));
			component.setY(area.y + i / columns * cellHeight + (top ? 0 : (cellHeight - size.height) / 2));
		}
	}
}
