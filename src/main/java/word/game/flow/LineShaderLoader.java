package word.game.flow;

import com.badlogic.gdx.assets.loaders.ShaderProgramLoader;

class LineShaderLoader extends ShaderProgramLoader.ShaderProgramParameter {
	final LoadingScreen owner;

		LineShaderLoader(LoadingScreen owner) {
			this.owner = owner;
			this.vertexFile = "shader/vertex.vsh";
		}
}
