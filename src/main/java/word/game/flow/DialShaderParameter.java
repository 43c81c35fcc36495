/*
 * Configures loading of the dial fragment shader, paired with the shared vertex shader.
 */
package word.game.flow;

import com.badlogic.gdx.assets.loaders.ShaderProgramLoader;

class DialShaderParameter extends ShaderProgramLoader.ShaderProgramParameter {
	final LoadingScreen owner;

		DialShaderParameter(LoadingScreen owner) {
			this.owner = owner;
			this.vertexFile = "shader/vertex.vsh";
		}
}
