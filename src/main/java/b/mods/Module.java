/*
 * Base for modules: a name, a category, a color, an on/off flag that starts off, and a settings
 * list that subclasses fill in their constructors. Each module persists its settings as one
 * properties file under the phantom folder, named after the module and keyed by each value's name;
 * Values reuses the static file helpers.
 */
package b.mods;

import b.events.Listener;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class Module implements Listener {

	private final String name;
	private final Category category;
	public int color;
	private boolean toggled;
	private final List<Value> values = new ArrayList<Value>();

	public Module(String name, Category category, int color) {
		this.name = name;
		this.category = category;
		this.color = color;
	}

	public String getName() {
		return name;
	}

	public Category getCategory() {
		return category;
	}

	public boolean isToggled() {
		return toggled;
	}

	public void Toggle() {
		// Only values are written to disk, never this flag, so after a restart each module starts
		// off unless its constructor toggles it, as Commands does.
		toggled = !toggled;
	}

	public List<Value> getValues() {
		return values;
	}

	public void saveValues() {
		Properties properties = new Properties();
		for (Value value : values)
			properties.setProperty(value.getName(), String.valueOf(value.getValue()));
		saveProperties(name, properties);
	}

	/**
	 * Values missing from phantom/<name>.properties keep their defaults.
	 */
	public void loadValues() {
		Properties properties = loadProperties(name);
		for (Value value : values)
			value.setValue(Double.parseDouble(properties.getProperty(value.getName(), String.valueOf(value.getValue()))));
	}

	static Properties loadProperties(String name) {
		Properties properties = new Properties();
		File f = new File("phantom", name + ".properties");
		// A missing file yields empty properties, so every value keeps its default.
		if (f.exists())
			try (FileReader fr = new FileReader(f)) {
				properties.load(fr);
			} catch (IOException e) {
				e.printStackTrace();
			}
		return properties;
	}

	static void saveProperties(String name, Properties properties) {
		File dir = new File("phantom");
		// mkdir does nothing when the folder already exists; a write that fails with an
		// IOException is printed and the settings stay unsaved.
		dir.mkdir();
		try (FileWriter fw = new FileWriter(new File(dir, name + ".properties"))) {
			properties.store(fw, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
