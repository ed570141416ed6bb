/*
 * The host's part, done as the game does it: loads the mod, then for each frame posts the
 * player-model event on the bus and prints the pose the mod's procedures leave on the model.
 * Arguments are key=value: persistent data (numbers as doubles, true/false as booleans), the entity
 * states on_ground, in_water and alive, and frames (1 when absent).
 */
import com.mrcrayfish.obfuscate.client.event.PlayerModelEvent;

import net.mcreator.kimetsuanimationplayer.KimetsuanimationplayerMod;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;

public class PoseExample {
	public static void main(String[] args) {
		// Constructing the mod loads its tagged procedures through
		// KimetsuanimationplayerModElements; it comes before the first post so that the frames are
		// posed by them, and the instance itself is not kept.
		new KimetsuanimationplayerMod();
		Entity player = new Entity();
		boolean onGround = false, inWater = false, alive = true;
		int frames = 1;
		for (String arg : args) {
			// A limit of 2 splits at the first = only, so a value may itself hold =; an argument
			// with none gives one piece and is rejected.
			String[] pair = arg.split("=", 2);
			if (pair.length != 2)
				throw new IllegalArgumentException("not key=value: " + arg);
			String key = pair[0], value = pair[1];
			// The three states and frames are taken first; any other key goes to persistent data,
			// as a boolean only for exactly true or false in lower case, else as a double, so TRUE
			// or a word throws NumberFormatException.
			if (key.equals("frames"))
				frames = Integer.parseInt(value);
			else if (key.equals("on_ground"))
				onGround = Boolean.parseBoolean(value);
			else if (key.equals("in_water"))
				inWater = Boolean.parseBoolean(value);
			else if (key.equals("alive"))
				alive = Boolean.parseBoolean(value);
			else if (value.equals("true") || value.equals("false"))
				player.getPersistentData().func_74757_a(key, Boolean.parseBoolean(value));
			else
				player.getPersistentData().func_74780_a(key, Double.parseDouble(value));
		}
		// Set once after all arguments, so their order on the command line does not matter, and
		// they hold for every frame.
		player.setStates(onGround, inWater, alive);
		for (int frame = 1; frame <= frames; frame++) {
			// A new model each frame, so nothing posed in one frame carries into the next.
			PlayerModel model = new PlayerModel();
			MinecraftForge.EVENT_BUS.post(new PlayerModelEvent.SetupAngles.Post(player, model));
			System.out.printf("frame %d, cnt1 %s%n", frame, player.getPersistentData().func_74769_h("cnt1"));
			print("head", model.field_78116_c);
			print("body", model.field_78115_e);
			print("right arm", model.field_178723_h);
			print("left arm", model.field_178724_i);
			print("right leg", model.field_178721_j);
			print("left leg", model.field_178722_k);
			// cnt1 is printed first and then advanced by one, so cnt1=4 frames=3 poses and prints
			// frames at cnt1 4, 5 and 6.
			player.getPersistentData().func_74780_a("cnt1", player.getPersistentData().func_74769_h("cnt1") + 1);
		}
	}

	private static void print(String part, ModelRenderer renderer) {
		System.out.printf("  %-9s angle x %8.2f  y %8.2f  z %8.2f deg   point %7.2f %7.2f %7.2f%n", part, Math.toDegrees(renderer.field_78795_f),
				Math.toDegrees(renderer.field_78796_g), Math.toDegrees(renderer.field_78808_h), renderer.field_78800_c, renderer.field_78797_d, renderer.field_78798_e);
	}
}
