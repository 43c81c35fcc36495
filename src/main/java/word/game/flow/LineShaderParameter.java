/*
 * Configures loading of the line fragment shader, paired with the shared vertex shader.
 */
package word.game.flow;

import com.badlogic.gdx.assets.loaders.ShaderProgramLoader;

class LineShaderParameter extends ShaderProgramLoader.ShaderProgramParameter {
	final LoadingScreen owner;

		LineShaderParameter(LoadingScreen owner) {
			this.owner = owner;
			this.vertexFile = "shader/vertex.vsh";
		}
}
