/*
 * Configures loading of the overlay fragment shader, paired with the shared vertex shader.
 */
package word.game.flow;

import com.badlogic.gdx.assets.loaders.ShaderProgramLoader;

class OverlayShaderParameter extends ShaderProgramLoader.ShaderProgramParameter {
	final LoadingScreen owner;

		OverlayShaderParameter(LoadingScreen owner) {
			this.owner = owner;
			this.vertexFile = "shader/vertex.vsh";
		}
}
