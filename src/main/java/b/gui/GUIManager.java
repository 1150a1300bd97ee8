/*
 * Builds and drives an in-game overlay of frames: one per module category, plus Info, Values and
 * Array List frames. The manager registers itself as an event listener, so each Render2DEvent
 * updates and draws the frames and each TickEvent refreshes the Info labels. setup works only on
 * its first call: it creates the frames, lays them out in a grid, then overrides that layout with
 * positions read from phantom/gui.properties and writes the merged state back. Right-clicking a
 * module button expands or collapses its settings by rebuilding every category frame, which keeps
 * each frame's position, minimized and pinned state.
 */
package b.gui;

import b.PhantomClient;
import b.events.EventHandler;
import b.events.Listener;
import b.events.events.Render2DEvent;
import b.events.events.TickEvent;
import b.gui.theme.PhantomTheme;
import b.mods.BoolValue;
import b.mods.Category;
import b.mods.Module;
import b.mods.Value;
import b.mods.Values;
import b.mods.other.Commands;
import b.util.UtilPing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.opengl.GL11;

import y.gui.AbstractGuiManager;
import y.gui.component.Button;
import y.gui.component.CheckButton;
import y.gui.component.Frame;
import y.gui.component.Label;
import y.gui.component.Slider;
import y.gui.component.basic.BasicButton;
import y.gui.component.basic.BasicCheckButton;
import y.gui.component.basic.BasicFrame;
import y.gui.component.basic.BasicLabel;
import y.gui.component.basic.BasicSlider;
import y.gui.layout.GridLayoutManager;
import y.gui.listener.ButtonListener;
import y.gui.listener.SliderListener;
import y.gui.util.GuiManagerDisplayScreen;

public class GUIManager extends AbstractGuiManager implements Listener {

	/**
	 * Makes setup do its work once; compareAndSet turns every later call into a no-op, even a call
	 * from another thread.
	 */
	private final AtomicBoolean setup;
	private PhantomClient Client;
	/**
	 * Category to frame lookup; createModuleFrame fills it lazily, and updateModuleFrames empties
	 * and refills it on every rebuild.
	 */
	private Map<Category, ModuleFrame> categoryFrames = new HashMap<Category, ModuleFrame>();

	public class ModuleFrame extends BasicFrame {
		private Category category;

		/**
		 * The title is the constant's name with only its first letter upper case, so a constant
		 * named WORLD gives World; loadFrames and saveFrames identify frames by this title.
		 */
		private ModuleFrame(Category category) {
			super(
					Character.toUpperCase(category.name().toLowerCase().charAt(0)) + category.name().toLowerCase().substring(1));
			this.category = category;
		}

		public Category getCategory() {
			return category;
		}
	}
	
	public class ArrayListFrame extends BasicFrame {

		public ArrayListFrame() {
			super("Array List");
		}

	}
	
	public class InfoFrame extends BasicFrame {

		public InfoFrame() {
			super("Info");
		}

	}
	
	public class ValuesFrame extends BasicFrame {

		public ValuesFrame() {
			super("Values");
		}

	}

	public class ModuleButton extends BasicButton {
		private Module module;

		private ModuleButton(Module module) {
			super(module.getName());
			this.module = module;
		}

		public Module getModule() {
			return module;
		}
	}
	
    /**
     * Maps the current GUI scale factor to a multiplier: 1 gives 2, 2 gives 1, 3 gives about
     * 0.667, 4 and 0 give 0.5, and anything else gives 1. For 1 to 4 this is 2 divided by the
     * scale. The ScaledResolution is rebuilt from the display size on each call, so the result
     * follows window resizes.
     */
    public static float getScaleFactor() {
        final Minecraft mc = Minecraft.getMinecraft();
        final ScaledResolution resolution = new ScaledResolution(mc, mc.displayWidth, mc.displayHeight);
        final int scale = resolution.getScaleFactor();
        return (float) (scale == 0 ? 0.5 : (scale == 1 ? 2 : (scale == 2 ? 1 : (scale == 3 ? 0.66666 : (scale == 4 ? 0.5 : 1)))));
    }
	/**
	 * Resolves phantom/gui.properties relative to the working directory and creates the directory
	 * and an empty file when they are absent. Exceptions from createNewFile are swallowed.
	 */
	private File getGuisFile() {
		File dir = new File("phantom");
		if (!dir.exists())
			dir.mkdir();

		File f = new File(dir, "gui.properties");
		if (!f.exists())
			try {
				f.createNewFile();
			} catch (Exception e) {
			}
		return f;
	}

	/**
	 * Each line has the form title:x:y:minimized:pinned and is matched to a frame by title,
	 * ignoring case. Lines naming no frame are skipped, and if two frames share a title the last
	 * one in getFrames receives the values.
	 */
	public void loadFrames() {
		try (FileReader fr = new FileReader(getGuisFile());
				BufferedReader br = new BufferedReader(fr)) {
			String line;
			while ((line = br.readLine()) != null) {
				String[] args = line.split(":");
				String name = args[0];
				Frame frame = null;

				for (Frame a : getFrames()) {
					if (name.equalsIgnoreCase(a.getTitle())) {
						frame = a;
					}
				}

				if (frame != null) {
					// A matched line with any other field count wipes the file and stops loading,
					// so the next save rewrites it from the current frames; Info:5:5:true, with
					// four fields, triggers this.
					if (args.length != 5) {
						clearFrames();
						return;
					}
					// A non-numeric x or y throws NumberFormatException, which the catch below
					// handles; reading stops there, and lines already applied stay applied.
					// parseBoolean gives false for anything but "true" in any case.
					Integer x = Integer.parseInt(args[1]);
					Integer y = Integer.parseInt(args[2]);
					Boolean minimized = Boolean.parseBoolean(args[3]);
					Boolean pinned = Boolean.parseBoolean(args[4]);

					frame.setX(x);
					frame.setY(y);
					frame.setMinimized(minimized);
					frame.setPinned(pinned);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Truncates the file, then appends one line per frame, opening and closing the writer once per
	 * frame. The format matches what loadFrames parses, for example Info:5:5:true:false.
	 */
	public void saveFrames() {

		clearFrames();

		for (Frame frame : getFrames()) {
			try {
				FileWriter fw = new FileWriter(getGuisFile(), true);
				BufferedWriter bw = new BufferedWriter(fw);
				bw.write(frame.getTitle() + ":" +

						frame.getX() + ":" + frame.getY() + ":"
						+ (frame.isMinimized() + ":" + frame.isPinned()));
				bw.newLine();

				bw.close();
				fw.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Opening the writer with append set to false empties the file before anything is written.
	 */
	private void clearFrames() {

		try {
			FileWriter fw = new FileWriter(getGuisFile(), false);
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write("");

			bw.close();
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * The frames do not exist until setup runs, yet events may arrive right after registration.
	 * This is why Tick and renderArrayList check their fields for null.
	 */
	public GUIManager(PhantomClient Client) {
		setup = new AtomicBoolean();
		this.setTheme(new PhantomTheme());
		this.Client = Client;
		this.Client.getEventManager().registerEvents(this);
	}

	/**
	 * Reading of the millisecond clock, derived from System.nanoTime, taken at the last autosave
	 * in Render.
	 */
	protected long lastMS = -1;

	@EventHandler
	public void Render(Render2DEvent event) {
		// update runs before drawing so component state is current; all frames are drawn only
		// while the manager's own screen is open, and only pinned frames otherwise.
		update();
		if (Minecraft.getMinecraft().currentScreen instanceof GuiManagerDisplayScreen)
			render();
		else
			renderPinned();
		// Autosaves at most once per 9001 ms; dividing nanoTime by 1,000,000 converts nanoseconds
		// to milliseconds.
		if ((System.nanoTime() / 1000000) >= (lastMS + 9001)) {
			saveFrames();
			lastMS = System.nanoTime() / 1000000;
		}
	}

	@Override
	public void setup() {
		if (!this.setup.compareAndSet(false, true)) return;
		updateModuleFrames();
		createInfoFrame();
		createValuesFrame();
		createArrayListFrame();
		// The order matters: frames must exist before autoPosition lays them out, and loadFrames
		// must run after it so saved positions override the defaults. The final save writes the
		// merged layout, including frames the file did not list.
		autoPosition();
		loadFrames();
		saveFrames();
	}
	
	/**
	 * Builds a minimized, non-closable frame of seven check boxes, each bound to one boolean field
	 * of the mod manager's Values object. Initial states are read through Client, while the
	 * handlers go through PhantomClient.Instance. Each press writes the field and calls save at
	 * once.
	 */
	private void createValuesFrame() {
		final ValuesFrame frame = new ValuesFrame();
		frame.setTheme(this.getTheme());
		frame.setLayoutManager(new GridLayoutManager(1, 0));
		frame.setVisible(true);
		frame.setClosable(false);
		frame.setMinimized(true);
		
		final Values target = Client.getModManager().Values;

		// The variable is reassigned for each box, but every listener reads the state from the
		// button it receives, so reuse does not tie a listener to a later box.
		CheckButton checkbutton = new BasicCheckButton("Weapon");
		checkbutton.setSelected(target.weapon);
		checkbutton.addButtonListener(new ButtonListener() {

			@Override
			public void onButtonPress(Button button) {
				if (button instanceof CheckButton) {
					CheckButton check = (CheckButton) button;
					Values modValues = PhantomClient.Instance.getModManager().Values;
					modValues.weapon = check.isSelected();
					modValues.save();
				}
			}

			@Override
			public void onButtonRightPress(Button button) {
			}
		});
		frame.add(checkbutton, GridLayoutManager.HorizontalGridConstraint.FILL);
		
		checkbutton = new BasicCheckButton("Invisible");
		checkbutton.setSelected(target.invisible);
		checkbutton.addButtonListener(new ButtonListener() {

			@Override
			public void onButtonPress(Button button) {
				if (button instanceof CheckButton) {
					CheckButton check = (CheckButton) button;
					Values modValues = PhantomClient.Instance.getModManager().Values;
					modValues.invisible = check.isSelected();
					modValues.save();
				}
			}

			@Override
			public void onButtonRightPress(Button button) {
			}
		});
		frame.add(checkbutton, GridLayoutManager.HorizontalGridConstraint.FILL);
		
		checkbutton = new BasicCheckButton("Players");
		checkbutton.setSelected(target.players);
		checkbutton.addButtonListener(new ButtonListener() {

			@Override
			public void onButtonPress(Button button) {
				if (button instanceof CheckButton) {
					CheckButton check = (CheckButton) button;
					Values modValues = PhantomClient.Instance.getModManager().Values;
					modValues.players = check.isSelected();
					modValues.save();
				}
			}

			@Override
			public void onButtonRightPress(Button button) {
			}
		});
		frame.add(checkbutton, GridLayoutManager.HorizontalGridConstraint.FILL);
		
		checkbutton = new BasicCheckButton("Mobs");
		checkbutton.setSelected(target.mobs);
		checkbutton.addButtonListener(new ButtonListener() {

			@Override
			public void onButtonPress(Button button) {
				if (button instanceof CheckButton) {
					CheckButton check = (CheckButton) button;
					Values modValues = PhantomClient.Instance.getModManager().Values;
					modValues.mobs = check.isSelected();
					modValues.save();
				}
			}

			@Override
			public void onButtonRightPress(Button button) {
			}
		});
		frame.add(checkbutton, GridLayoutManager.HorizontalGridConstraint.FILL);
		
		checkbutton = new BasicCheckButton("Animals");
		checkbutton.setSelected(target.animals);
		checkbutton.addButtonListener(new ButtonListener() {

			@Override
			public void onButtonPress(Button button) {
				if (button instanceof CheckButton) {
					CheckButton check = (CheckButton) button;
					Values modValues = PhantomClient.Instance.getModManager().Values;
					modValues.animals = check.isSelected();
					modValues.save();
				}
			}

			@Override
			public void onButtonRightPress(Button button) {
			}
		});
		frame.add(checkbutton, GridLayoutManager.HorizontalGridConstraint.FILL);
		
		checkbutton = new BasicCheckButton("Teams");
		checkbutton.setSelected(target.teams);
		checkbutton.addButtonListener(new ButtonListener() {

			@Override
			public void onButtonPress(Button button) {
				if (button instanceof CheckButton) {
					CheckButton check = (CheckButton) button;
					Values modValues = PhantomClient.Instance.getModManager().Values;
					modValues.teams = check.isSelected();
					modValues.save();
				}
			}

			@Override
			public void onButtonRightPress(Button button) {
			}
		});
		frame.add(checkbutton, GridLayoutManager.HorizontalGridConstraint.FILL);
		
		checkbutton = new BasicCheckButton("In Inventory");
		checkbutton.setSelected(target.inInventory);
		checkbutton.addButtonListener(new ButtonListener() {

			@Override
			public void onButtonPress(Button button) {
				if (button instanceof CheckButton) {
					CheckButton check = (CheckButton) button;
					Values modValues = PhantomClient.Instance.getModManager().Values;
					modValues.inInventory = check.isSelected();
					modValues.save();
				}
			}

			@Override
			public void onButtonRightPress(Button button) {
			}
		});
		frame.add(checkbutton, GridLayoutManager.HorizontalGridConstraint.FILL);
		
		addFrame(frame);
	}
	
	/**
	 * Filled by createInfoFrame and rewritten by Tick; they stay null until setup runs.
	 */
	Label fpsLabel = null;
	Label pingLabel = null;
	Label xLabel = null;
	Label yLabel = null;
	Label zLabel = null;
	
	private void createInfoFrame(){
		InfoFrame frame = new InfoFrame();
		frame.setTheme(this.getTheme());
		frame.setLayoutManager(new GridLayoutManager(1, 0));
		frame.setVisible(true);
		frame.setClosable(false);
		frame.setMinimized(true);
		Minecraft mc = Minecraft.getMinecraft();
		// The version label is set once here. The FPS and ping labels are rewritten on every tick,
		// and the coordinate labels show 0 until a tick sees a player.
		frame.add(new BasicLabel("Version: " + PhantomClient.Version), GridLayoutManager.HorizontalGridConstraint.CENTER);
		frame.add((fpsLabel = new BasicLabel("FPS: " + mc.debugFPS)), GridLayoutManager.HorizontalGridConstraint.CENTER);
		frame.add((pingLabel = new BasicLabel("Ping: " + UtilPing.getPing())), GridLayoutManager.HorizontalGridConstraint.CENTER);
		frame.add((xLabel = new BasicLabel("X: 0")), GridLayoutManager.HorizontalGridConstraint.CENTER);
		frame.add((yLabel = new BasicLabel("Y: 0")), GridLayoutManager.HorizontalGridConstraint.CENTER);
		frame.add((zLabel = new BasicLabel("Z: 0")), GridLayoutManager.HorizontalGridConstraint.CENTER);
		addFrame(frame);
	}
	
	/**
	 * FPS and ping refresh on every tick. Coordinates refresh only while a player exists, so
	 * without one the last shown values stay on screen.
	 */
	@EventHandler
	public void Tick(TickEvent event){
		Minecraft mc = Minecraft.getMinecraft();
		if(fpsLabel != null){
			fpsLabel.setText( "FPS: " + mc.debugFPS);
		}
		if(pingLabel != null){
			pingLabel.setText("Ping: " + UtilPing.getPing());
		}
		if(mc.thePlayer == null)
			return;		
		if(xLabel != null){
			// Math.round rounds half up, so posX 12.5 shows 13 and -12.5 shows -12.
			xLabel.setText("X: " + Math.round(mc.thePlayer.posX));
		}
		if(yLabel != null){
			yLabel.setText("Y: " + Math.round(mc.thePlayer.posY));
		}
		if(yLabel != null){
			zLabel.setText("Z: " + Math.round(mc.thePlayer.posZ));
		}
	}
	
	/**
	 * Held apart from the other frames because renderArrayList draws module names at its position
	 * itself, and renderPinned skips it.
	 */
	private ArrayListFrame arrayListFrame;
	private void createArrayListFrame() {
		arrayListFrame = new ArrayListFrame();
		arrayListFrame.setTheme(this.getTheme());
		arrayListFrame.setLayoutManager(new GridLayoutManager(1, 0));
		arrayListFrame.setVisible(true);
		arrayListFrame.setClosable(false);
		arrayListFrame.setMinimized(true);
		addFrame(arrayListFrame);
	}
	
	/**
	 * Draws nothing before setup. With the manager's screen open the list always appears. With no
	 * screen or any other screen open, it appears only while the frame is pinned. The list is
	 * drawn whether or not the frame is minimized.
	 */
	@EventHandler
	public void renderArrayList(Render2DEvent event) {
		if(arrayListFrame == null) return;
		if(Minecraft.getMinecraft().currentScreen == null && !arrayListFrame.isPinned()) return;
		if(Minecraft.getMinecraft().currentScreen != null && !(Minecraft.getMinecraft().currentScreen instanceof GuiManagerDisplayScreen) && !arrayListFrame.isPinned()) return;
		// The push and pop bracket the translation below, so it does not shift later drawing.
		GL11.glPushMatrix();
		List<String> moduleNames = new ArrayList<String>();
		
		for (Module module : PhantomClient.Instance
				.getModManager().Modules ) {
				// Collects the names of enabled modules, leaving out the Commands module, then
				// sorts them in String's natural, case-sensitive order.
				if (module.isToggled()
						&& !(module.getClass() == Commands.class)) {
					moduleNames.add(module.getName());
				}
			}
		
		Collections.sort(moduleNames);
		GL11.glTranslated(arrayListFrame.getX(), arrayListFrame.getY(), 0);
		
		// Each name is looked up again to get its module's colour. Rows start 18 pixels below the
		// frame's origin and are spaced 10 apart, so the entry at i = 2 sits at y 38.
		for (int i = 0; i < moduleNames.size(); i++) {
			String moduleName = moduleNames.get(i);
			Module module = PhantomClient.Instance
					.getModManager().getModuleByName(moduleName);
			Minecraft.getMinecraft().fontRenderer
					.drawStringWithShadow(module.getName(), 5,
							18 + 10 * i, module.color);

		}
		GL11.glPopMatrix();
	}	
	
	/**
	 * Walks the frames from last to first, so frames earlier in the array are drawn later and end
	 * up on top. The array list frame is skipped because renderArrayList draws its content.
	 */
	@Override
	public void renderPinned() {
		final Frame[] frames = this.getFrames();
		for (int i = frames.length - 1; i >= 0; i--) {
			if (frames[i].isPinned() && frames[i] != arrayListFrame) {
				frames[i].render();
			}
		}
	}

	@Override
	public void render() {
		super.render();
	}

	/**
	 * Adds one module's button to its category frame, plus its settings when the module is
	 * expanded. The frame is created and registered on first use. It returns the category frame
	 * rather than the button, so updateModuleFrames can copy old state onto it; with several
	 * modules in a category, that copy repeats once per module.
	 */
	private Frame createModuleFrame(final Module module) {
		ModuleFrame frame = categoryFrames.get(module
				.getCategory());

		if (frame == null) {
			frame = new ModuleFrame(module.getCategory());
			frame.setTheme(this.getTheme());
			frame.setLayoutManager(new GridLayoutManager(1, 0));
			frame.setVisible(true);
			frame.setClosable(false);
			frame.setMinimized(true);
			addFrame(frame);
			categoryFrames.put(module.getCategory(), frame);
		}
		// The override recolours the button from the module's state on every update, so a toggle
		// made elsewhere shows without a rebuild. Blue marks an enabled module, fully transparent
		// a disabled one.
		Button moduleButton = new ModuleButton(module) {
			@Override
			public void update() {
				setForegroundColor(Color.WHITE);
				setBackgroundColor(module.isToggled() ? new Color(54, 96, 212)
						: new Color(0, 0, 0, 0));
			}
		};

		

		moduleButton.addButtonListener(new ButtonListener() {
			@Override
			public void onButtonPress(Button button) {
				GUIManager.this.updateModuleFrames();
				module.Toggle();
				
				button.setForegroundColor(Color.WHITE);
				button.setBackgroundColor(module.isToggled() ? new Color(54, 96, 212)
						: new Color(0, 0, 0, 0));
			}

			@Override
			public void onButtonRightPress(Button button) {
				// Modules without values ignore right clicks. Otherwise the module's membership in
				// moduleSelected flips, and a full rebuild adds or drops its value controls.
				if (module.getValues().size() <= 0)
					return;
				if (moduleSelected.contains(module))
					moduleSelected.remove(module);
				else
					moduleSelected.add(module);
				GUIManager.this.updateModuleFrames();
			}
		});

		frame.add(moduleButton);

		// Value controls are added only for expanded modules. A BoolValue becomes a check box; any
		// other value becomes a slider bounded by the value's min, max and increment.
		if (module.getValues().size() > 0)
			if (moduleSelected.contains(module))
				for (final Value value : module.getValues()) {
					if (value instanceof BoolValue) {
						final BoolValue bvalue = (BoolValue) value;
						CheckButton checkbutton = new BasicCheckButton(value.getName());
						checkbutton.setSelected(bvalue.getBoolean());
						checkbutton.addButtonListener(new ButtonListener() {

							@Override
							public void onButtonPress(Button button) {
								if (button instanceof CheckButton) {
									CheckButton check = (CheckButton) button;
									bvalue.setBoolean(check.isSelected());
									module.saveValues();
								}
							}

							@Override
							public void onButtonRightPress(Button button) {
							}
						});
						frame.add(checkbutton, GridLayoutManager.HorizontalGridConstraint.FILL,
								GridLayoutManager.VerticalGridConstraint.CENTER);
					} else {
						Slider slider = new BasicSlider(value.getName());
						slider.setValueDisplay(value.getDisplay());
						slider.setMaximumValue(value.getMax());
						slider.setMinimumValue(value.getMin());
						slider.setIncrement(value.getIncrement());
						slider.setValue(value.getValue());
						slider.setEnabled(true);
						slider.setSlideColor(new Color(54, 96, 212));
						slider.addSliderListener(new SliderListener() {
							@Override
							public void onSliderValueChanged(Slider slider) {
								// Every slider movement writes the value and saves the module's
								// values immediately.
								value.setValue(slider.getValue());
								module.saveValues();
							}
						});
						frame.add(slider, GridLayoutManager.HorizontalGridConstraint.FILL, GridLayoutManager.VerticalGridConstraint.TOP);
					}
				}

		return frame;
	}

	/**
	 * Modules whose settings are expanded; it lives outside the frames, so expansion survives
	 * every rebuild.
	 */
	private List<Module> moduleSelected = new ArrayList<Module>();

	/**
	 * Rebuilds every category frame from scratch. The cloned map keeps the old frames so their
	 * position, minimized and pinned state can carry over.
	 */
	public void updateModuleFrames() {
		// A shallow clone is enough because it only has to keep the old frame references after
		// categoryFrames is cleared. The cast relies on the field holding the HashMap it is
		// initialised with.
		Map<Category, ModuleFrame> oldFrames =  (Map<Category, ModuleFrame>) ((HashMap<Category, ModuleFrame>) categoryFrames).clone();
		for (ModuleFrame frame : categoryFrames.values())
			removeFrame(frame);
		categoryFrames.clear();
		for (final Module module : Client.getModManager().Modules) {
			final Frame frame = this.createModuleFrame(module);
			if (oldFrames.get(module.getCategory()) != null) {
				final Frame oldFrame = oldFrames.get(module
						.getCategory());
				frame.setX(oldFrame.getX());
				frame.setY(oldFrame.getY());
				frame.setMinimized(oldFrame.isMinimized());
				frame.setPinned(oldFrame.isPinned());
			}
		}
		// Resizing afterwards gives the new frames the shared width computed in recalculateSizes.
		resizeComponents();
	}

	@Override
	protected void resizeComponents() {
		recalculateSizes();
	}

	/**
	 * Sets every frame to the widest default width among all frames and to its own default height,
	 * then lays out its children; widths of 80, 100 and 90 all become 100. The returned height is
	 * the tallest default height among expanded frames, or, for minimized frames, the tallest
	 * interactable region the theme reports.
	 */
	private Dimension recalculateSizes() {
		final Frame frames[] = this.getFrames();

		int maxWidth = 0;
		int maxHeight = 0;

		for (final Frame frame : frames) {
			Dimension defaultDimension = frame.getTheme().getUIForComponent(frame).getDefaultSize(frame);
			maxWidth = Math.max(maxWidth, defaultDimension.width);
			frame.setHeight(defaultDimension.height);
			if (!frame.isMinimized()) {
				maxHeight = Math.max(maxHeight, defaultDimension.height);
			} else {
				for (final Rectangle area : frame.getTheme().getUIForComponent(frame).getInteractableRegions(frame)) {
					maxHeight = Math.max(maxHeight, area.height);
				}
			}
		}

		for (final Frame frame : frames) {
			frame.setWidth(maxWidth);
			frame.layoutChildren();
		}
		return new Dimension(maxWidth, maxHeight);
	}

	/**
	 * Places frames left to right, 5 pixels apart and 5 from the edges, wrapping to a new row when
	 * the next frame would pass the scaled screen width. Rows are spaced by the height from
	 * recalculateSizes.
	 */
	private void autoPosition() {
		this.resizeComponents();
		final Minecraft minecraft = Minecraft.getMinecraft();

		final Dimension maxSize = recalculateSizes();

		int offsetX = 5;
		int offsetY = 5;
		int scaleFactor = 1;
		// A guiScale of 0 means automatic, so it is replaced by a large cap, and only the 320x240
		// limit ends the loop.
		int scale = minecraft.gameSettings.guiScale;
		if (scale == 0)
			scale = 1000;
		// Picks the largest factor, at least 1, that keeps the scaled screen at least 320x240. For
		// example, 1920x1080 on automatic gives 4, since 1080/5 = 216 falls below 240.
		while ((scaleFactor < scale) &&
				(minecraft.displayWidth / (scaleFactor + 1) >= 320) &&
				minecraft.displayHeight / (scaleFactor + 1) >= 240) {
			++scaleFactor;
		}

		for (final Frame frame : getFrames()) {
			frame.setX(offsetX);
			frame.setY(offsetY);

			offsetX += maxSize.width + 5;
			// With a 1920-wide display, a factor of 4 and frames 100 wide, the usable width is
			// 480. Frames go to x 5, 110, 215 and 320; the next offset, 425, plus 105 exceeds 480,
			// so the fifth frame starts a new row at x 5.
			if ((offsetX + maxSize.width + 5) > (minecraft.displayWidth / scaleFactor)) {
				offsetX = 5;
				offsetY += maxSize.height + 5;
			}
		}
	}
}
