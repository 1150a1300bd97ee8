/*
 * Drives the whole client through the example host. run feeds text commands to Main on standard
 * input and returns everything the render commands printed. The phantom folder is emptied before
 * each test, so saved settings start fresh. Tests then check the printed draw lines and the
 * properties files; some build Minecraft and PhantomClient directly to inspect state.
 */
package b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import b.events.events.TickEvent;
import b.gui.GUIManager;
import b.mods.ModManager;
import b.mods.Module;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.main.Main;
import org.junit.Before;
import org.junit.Test;

/** The client through the example host, as a player would use it. */
public class PhantomClientTest {

	@Before
	public void clean() {
		File[] files = new File("phantom").listFiles();
		// listFiles gives null when the folder does not exist yet, which the loop guard covers.
		for (int i = 0; files != null && i < files.length; i++)
			files[i].delete();
	}

	private static String run(String... lines) throws Exception {
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		PrintStream out = System.out;
		ByteArrayOutputStream drawn = new ByteArrayOutputStream();
		// Output is captured only for the run and restored in finally, so a failing run does not
		// keep swallowing later output.
		System.setOut(new PrintStream(drawn));
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		return drawn.toString();
	}

	private static String file(String name) throws Exception {
		return new String(Files.readAllBytes(Paths.get("phantom", name)));
	}

	private static void write(String name, String text) throws Exception {
		Files.write(Paths.get("phantom", name), text.getBytes());
	}

	@Test
	public void startSavesEveryFrameAndRestoresThem() throws Exception {
		run();
		// After a plain start each frame is saved as name:x:y:minimized:pinned, every frame
		// starting minimized and unpinned.
		assertEquals("Movement:5:5:true:false\nOther:96:5:true:false\nInfo:187:5:true:false\n"
				+ "Values:278:5:true:false\nArray List:5:22:true:false\n", file("gui.properties"));
		write("gui.properties", "Info:300:40:false:true\n");
		// The file now holds only an expanded, pinned Info frame, which is drawn with no GUI open:
		// its text at 300+2, 40+2.
		String drawn = run("render");
		assertTrue(drawn.contains("text 302 42 ffffff Info"));
		assertFalse(drawn.contains("Movement"));
	}

	@Test
	public void matchedLineWithTooFewFieldsStopsLoading() throws Exception {
		new File("phantom").mkdir();
		write("gui.properties", "Info:300:40\nOther:50:60:true:false\n");
		run();
		// Info has only three fields, so loading stops there and the later Other line is never
		// applied; Other keeps its start position 96:5.
		assertTrue(file("gui.properties").contains("Other:96:5:true:false\nInfo:187:5:"));
	}

	@Test
	public void scaleFactorFollowsTheGuiScale() throws Exception {
		Minecraft mc = new Minecraft();
		// At the default 854x480 the stub's ScaledResolution factor is 2 (427x240 still fits
		// 320x240); at 1920x1080 it is 4 (480x270; a factor of 5 would leave only 216 rows).
		assertEquals(1, GUIManager.getScaleFactor(), 0);
		mc.displayWidth = 1920;
		mc.displayHeight = 1080;
		assertEquals(0.5, GUIManager.getScaleFactor(), 0);
		mc.displayWidth = 300;
		mc.displayHeight = 200;
		new PhantomClient();
		// With a 300x200 screen the Values frame is expected at 5:22 instead of 278:5.
		assertTrue(file("gui.properties").contains("Values:5:22:"));
	}

	@Test
	public void guiOpensWithEveryFrameAndClosesOnEscape() throws Exception {
		String drawn = run("render", "key 54", "render", "key 1", "render");
		for (String title : new String[] { "Movement", "Other", "Info", "Values", "Array List" })
			assertTrue(drawn.contains(" " + title + "\n"));
		// Only the render with the GUI open draws the five title bars, so splitting on the title
		// color gives 6 pieces; the renders before opening and after Escape draw none.
		assertEquals(6, drawn.split("ff202020").length);
	}

	@Test
	public void framesAreDraggedExpandedAndPinned() throws Exception {
		String drawn = run("key 54", "click 120 10 0", "drag 220 110 0", "release 220 110 0", "click 262 108 0",
				"click 273 108 0", "click 230 122 0", "key 1", "render");
		// The body runs from 105+12 = 117 because the frame was expanded, and after Escape only
		// the pinned frame is drawn.
		assertTrue(drawn.contains("rect 196 117 282 130 96000000"));
		assertTrue(drawn.contains("text 198 107 ffffff Other"));
		assertFalse(drawn.contains("Movement"));
		assertTrue(file("gui.properties").contains("Other:196:105:false:true"));
	}

	@Test
	public void clickTogglesModuleAndArrayListShowsIt() throws Exception {
		String drawn = run("key 54", "click 72 8 0", "click 30 20 0", "render");
		// The press at 72,8 hits Movement's minimize mark at local x 67, expanding it; the press
		// at 30,20 turns Speed on, drawn with the blue background. The array list then shows Speed
		// in the module's color but leaves Commands out.
		assertTrue(drawn.contains("rect 5 17 91 28 ff3660d4\ntext 7 19 ffffffff Speed"));
		assertTrue(drawn.contains("text 10 40 55ffff Speed"));
		assertFalse(drawn.contains("Commands"));
	}

	@Test
	public void moduleSettingsAreSavedAndRestored() throws Exception {
		run("key 54", "click 72 8 0", "click 30 20 1", "click 30 40 0", "drag 80 40 0", "click 10 56 0");
		// The right click, slider drag and check box press are expected to leave Multiplier at 2.6
		// and Ground Only at 0, saved to Speed.properties.
		assertTrue(file("Speed.properties").contains("Multiplier=2.6"));
		// A second run builds a new PhantomClient, so the values checked next can only come from
		// the files.
		run();
		Module speed = PhantomClient.Instance.getModManager().getModuleByName("Speed");
		assertEquals(2.6, speed.getValues().get(0).getValue(), 0);
		assertEquals(0, speed.getValues().get(1).getValue(), 0);
	}

	@Test
	public void targetSettingsAreSavedAndRestored() throws Exception {
		// The press at 350,8 expands the Values frame, and the press at 285,55 is expected to turn
		// on the mobs flag.
		run("key 54", "click 350 8 0", "click 285 55 0");
		assertTrue(file("values.properties").contains("mobs=true"));
		run();
		assertTrue(PhantomClient.Instance.getModManager().Values.mobs);
	}

	@Test
	public void speedOnlyMultipliesMotionWhenOnAndAllowed() throws Exception {
		Minecraft mc = new Minecraft();
		ModManager mods = new PhantomClient().getModManager();
		assertEquals(1.5, mods.getModuleByName("Speed").getValues().get(0).getValue(), 0);
		assertTrue(mods.Values.players && !mods.Values.mobs);
		mc.thePlayer = new EntityClientPlayerMP();
		mc.thePlayer.motionX = 2;
		TickEvent tick = new TickEvent();
		// The first tick comes while Speed is off, the second while it is on but the player is in
		// the air, so motionX stays 2; on the ground it becomes 2 * 1.5 = 3.
		PhantomClient.Instance.getEventManager().call(tick);
		mods.getModuleByName("Speed").Toggle();
		PhantomClient.Instance.getEventManager().call(tick);
		assertEquals(2, mc.thePlayer.motionX, 0);
		mc.thePlayer.onGround = true;
		PhantomClient.Instance.getEventManager().call(tick);
		assertEquals(3, mc.thePlayer.motionX, 0);
	}

	@Test
	public void infoRefreshesOnTick() throws Exception {
		String drawn = run("key 54", "click 255 8 0", "fps 60", "ping 42", "tick", "render", "player 10.4 64.6 -3.5",
				"tick", "render");
		assertTrue(drawn.contains("FPS: 60\ntext 206 41 ffffff Ping: 42\ntext 218 52 ffffff X: 0\n"));
		assertTrue(drawn.contains("X: 10\ntext 215 63 ffffff Y: 65\ntext 215 74 ffffff Z: -3"));
	}
}
