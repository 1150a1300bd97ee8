/*
 * Creates the fixed module list, then loads each module's saved values and the shared target flags
 * from their files.
 */
package b.mods;

import b.mods.movement.Speed;
import b.mods.other.Commands;

import java.util.ArrayList;
import java.util.List;

public class ModManager {

	public List<Module> Modules = new ArrayList<Module>();
	public Values Values = new Values();

	public ModManager() {
		Modules.add(new Speed());
		Modules.add(new Commands());
		for (Module module : Modules)
			module.loadValues();
		Values.load();
	}

	/**
	 * Names match regardless of case; an unknown name gives null.
	 */
	public Module getModuleByName(String name) {
		for (Module module : Modules)
			if (module.getName().equalsIgnoreCase(name))
				return module;
		return null;
	}
}
