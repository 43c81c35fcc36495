package word.game.flow;

import com.badlogic.gdx.assets.loaders.ShaderProgramLoader;

class DialShaderLoader extends ShaderProgramLoader.ShaderProgramParameter {
	final LoadingScreen owner;

		DialShaderLoader(LoadingScreen owner) {
			this.owner = owner;
			this.vertexFile = "shader/vertex.vsh";
		}
}
