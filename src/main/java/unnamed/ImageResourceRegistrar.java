/*
 * Registers asset names against Android raw resource ids through AppContextProvider, so later
 * lookups by these exact strings find the packaged files. Each call stands alone; the order only
 * groups related assets, and each key below is distinct.
 */
package unnamed;

import org.tallezo.game.tankmassacre.threed.R;

public final class ImageResourceRegistrar 
	extends ResourceLoader
{
	@Override
	public final void addResources()
	{
		AppContextProvider appContextProvider = 
			AppContextProvider.getInstance();
		
		// Keys keep their leading slash and extension, while the id is the bare file name, since
		// Android raw resource names cannot carry an extension.
		appContextProvider.addResource(
			"/touch_button_next_64_by_64.png", 
			R.raw.touch_button_next_64_by_64);
		
		appContextProvider.addResource(
			"/touch_button_create_64_by_64.png", 
			R.raw.touch_button_create_64_by_64);
		
		appContextProvider.addResource(
			"/touch_button_join_64_by_64.png", 
			R.raw.touch_button_join_64_by_64);
		
		appContextProvider.addResource(
			"/touch_button_login_64_by_64.png", 
			R.raw.touch_button_login_64_by_64);
		
		appContextProvider.addResource(
			"/touch_button_refresh_64_by_64.png", 
			R.raw.touch_button_refresh_64_by_64);
		
		appContextProvider.addResource(
			"/touch_button_leave_64_by_64.png", 
			R.raw.touch_button_leave_64_by_64);

		appContextProvider.addResource(
			"/touch_button_64_by_64.png", 
			R.raw.touch_button_64_by_64);

		appContextProvider.addResource(
			"/touch_button_generic_action_64_by_64.png", 
			R.raw.touch_button_generic_action_64_by_64);

		appContextProvider.addResource(
			"/touch_button_start_64_by_64.png", 
			R.raw.touch_button_start_64_by_64);

		appContextProvider.addResource(
			"/touch_button_up_arrow_64_by_64.png", 
			R.raw.touch_button_up_arrow_64_by_64);

		appContextProvider.addResource(
			"/touch_button_down_arrow_64_by_64.png", 
			R.raw.touch_button_down_arrow_64_by_64);

		appContextProvider.addResource(
			"/touch_button_turn_left_arrow_64_by_64.png", 
			R.raw.touch_button_turn_left_arrow_64_by_64);

		appContextProvider.addResource(
			"/touch_button_turn_right_arrow_64_by_64.png", 
			R.raw.touch_button_turn_right_arrow_64_by_64);

		appContextProvider.addResource(
			"/touch_button_strafe_left_arrow_64_by_64.png", 
			R.raw.touch_button_strafe_left_arrow_64_by_64);

		appContextProvider.addResource(
			"/touch_button_strafe_right_arrow_64_by_64.png", 
			R.raw.touch_button_strafe_right_arrow_64_by_64);

		// Tile sheets follow the touch buttons; as with the buttons, key and id differ only by the
		// leading slash and ".png".
		appContextProvider.addResource(
			"/tiles_64_by_64_transparent.png", 
			R.raw.tiles_64_by_64_transparent);

		appContextProvider.addResource(
			"/tiles_4_by_4_transparent.png", 
			R.raw.tiles_4_by_4_transparent);

		// The tile models of the block theme (MainAnimations), and the tracks' tile grids.
		appContextProvider.addResource(
			"/dirt", 
			R.raw.dirt);

		appContextProvider.addResource(
			"/grass", 
			R.raw.grass);

		appContextProvider.addResource(
			"/brick_wall_1", 
			R.raw.brick_wall_1);

		appContextProvider.addResource(
			"/brick_wall_2", 
			R.raw.brick_wall_2);

		appContextProvider.addResource(
			"/brick_wall_3", 
			R.raw.brick_wall_3);

		appContextProvider.addResource(
			"/brick_wall_4", 
			R.raw.brick_wall_4);

		// The track key keeps ".txt" while its id drops it, so a lookup has to use the key with
		// the extension.
		appContextProvider.addResource(
			"/track_1.txt", 
			R.raw.track_1);

		// The models of the tank kinds (TankKind): body, turret, shadow, overlay and effect.
		appContextProvider.addResource(
			"/tank_a", 
			R.raw.tank_a);

		// Each tank letter from a to d registers the same five names: the base, then _turret,
		// _shadow, _overlay and _effect.
		appContextProvider.addResource(
			"/tank_a_turret", 
			R.raw.tank_a_turret);

		appContextProvider.addResource(
			"/tank_a_shadow", 
			R.raw.tank_a_shadow);

		appContextProvider.addResource(
			"/tank_a_overlay", 
			R.raw.tank_a_overlay);

		appContextProvider.addResource(
			"/tank_a_effect", 
			R.raw.tank_a_effect);

		// Second tank letter, with the same five-name pattern as tank_a.
		appContextProvider.addResource(
			"/tank_b", 
			R.raw.tank_b);

		appContextProvider.addResource(
			"/tank_b_turret", 
			R.raw.tank_b_turret);

		appContextProvider.addResource(
			"/tank_b_shadow", 
			R.raw.tank_b_shadow);

		appContextProvider.addResource(
			"/tank_b_overlay", 
			R.raw.tank_b_overlay);

		appContextProvider.addResource(
			"/tank_b_effect", 
			R.raw.tank_b_effect);

		// Third tank letter, again base, turret, shadow, overlay and effect.
		appContextProvider.addResource(
			"/tank_c", 
			R.raw.tank_c);

		appContextProvider.addResource(
			"/tank_c_turret", 
			R.raw.tank_c_turret);

		appContextProvider.addResource(
			"/tank_c_shadow", 
			R.raw.tank_c_shadow);

		appContextProvider.addResource(
			"/tank_c_overlay", 
			R.raw.tank_c_overlay);

		appContextProvider.addResource(
			"/tank_c_effect", 
			R.raw.tank_c_effect);

		// Fourth and last tank letter in the same five-name pattern.
		appContextProvider.addResource(
			"/tank_d", 
			R.raw.tank_d);

		appContextProvider.addResource(
			"/tank_d_turret", 
			R.raw.tank_d_turret);

		appContextProvider.addResource(
			"/tank_d_shadow", 
			R.raw.tank_d_shadow);

		appContextProvider.addResource(
			"/tank_d_overlay", 
			R.raw.tank_d_overlay);

		appContextProvider.addResource(
			"/tank_d_effect", 
			R.raw.tank_d_effect);

		// HUD icons; like the other images, the key ends in ".png" and the id does not.
		appContextProvider.addResource(
			"/hud_health_10_by_10.png", 
			R.raw.hud_health_10_by_10);

		appContextProvider.addResource(
			"/hud_life_10_by_10.png", 
			R.raw.hud_life_10_by_10);

		// Three explosion sprites, each with its own key, with sizes in the names shrinking from
		// 60 to 15.
		appContextProvider.addResource(
			"/explosion_sprite_60_by_60.png", 
			R.raw.explosion_sprite_60_by_60);

		appContextProvider.addResource(
			"/explosion_sprite_30_by_30.png", 
			R.raw.explosion_sprite_30_by_30);

		appContextProvider.addResource(
			"/explosion_sprite_15_by_15.png", 
			R.raw.explosion_sprite_15_by_15);

		// Drop icons and the matching in-world images use separate keys, for example
		// "/mine_drop_icon_20_by_20.png" and "/mine_20_by_20.png".
		appContextProvider.addResource(
			"/bonus_box_drop_icon_5_by_5.png", 
			R.raw.bonus_box_drop_icon_5_by_5);

		appContextProvider.addResource(
			"/mine_drop_icon_20_by_20.png", 
			R.raw.mine_drop_icon_20_by_20);

		appContextProvider.addResource(
			"/mine_drop_20_by_20.png", 
			R.raw.mine_drop_20_by_20);

		appContextProvider.addResource(
			"/mine_drop_text_20_by_20.png", 
			R.raw.mine_drop_text_20_by_20);

		appContextProvider.addResource(
			"/tree_drop_icon_20_by_20.png", 
			R.raw.tree_drop_icon_20_by_20);

		appContextProvider.addResource(
			"/ball_black_5_by_5.png", 
			R.raw.ball_black_5_by_5);

		appContextProvider.addResource(
			"/bonus_box_5_by_5.png", 
			R.raw.bonus_box_5_by_5);

		appContextProvider.addResource(
			"/mine_20_by_20.png", 
			R.raw.mine_20_by_20);

		appContextProvider.addResource(
			"/tree_20_by_20.png", 
			R.raw.tree_20_by_20);

		// Sounds, under the names ResourceSound opens.
		appContextProvider.addResource(
			"resource:/wav/tank_fire.wav", 
			R.raw.tank_fire);

		// Sound keys start with "resource:/wav/" instead of a bare slash, but the id is still just
		// the base file name.
		appContextProvider.addResource(
			"resource:/wav/tank_fire_2.wav", 
			R.raw.tank_fire_2);

		appContextProvider.addResource(
			"resource:/wav/tank_movement.wav", 
			R.raw.tank_movement);

		appContextProvider.addResource(
			"resource:/wav/tank_movement_2.wav", 
			R.raw.tank_movement_2);

		appContextProvider.addResource(
			"resource:/wav/damage.wav", 
			R.raw.damage);

		appContextProvider.addResource(
			"resource:/wav/explosion.wav", 
			R.raw.explosion);

		appContextProvider.addResource(
			"resource:/wav/beep.wav", 
			R.raw.beep);

		appContextProvider.addResource(
			"resource:/wav/click.wav", 
			R.raw.click);

		// Last registration; a new asset needs its own call here, with a key written exactly as it
		// is later looked up.
		appContextProvider.addResource(
			"resource:/wav/error.wav", 
			R.raw.error);
	}
}
