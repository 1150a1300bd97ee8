/*
 * Reflection saves every public field as name=true or name=false in phantom/values.properties, so
 * a new public boolean field is saved and loaded with no further change. A public field of another
 * type would make getBoolean and setBoolean throw IllegalArgumentException, which is not caught.
 */
package b.mods;

import java.lang.reflect.Field;
import java.util.Properties;

/**
 * Which entities are targets, kept in phantom/values.properties. Players are on, the rest off.
 */
public class Values {

	public boolean weapon;
	public boolean invisible;
	public boolean players = true;
	public boolean mobs;
	public boolean animals;
	public boolean teams;
	public boolean inInventory;

	public void save() {
		Properties properties = new Properties();
		try {
			for (Field field : getClass().getFields())
				properties.setProperty(field.getName(), String.valueOf(field.getBoolean(this)));
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		Module.saveProperties("values", properties);
	}

	public void load() {
		Properties properties = Module.loadProperties("values");
		try {
			for (Field field : getClass().getFields())
				field.setBoolean(this, Boolean.parseBoolean(properties.getProperty(field.getName(), String.valueOf(field.getBoolean(this)))));
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}
}
