package word.game.flow;

import com.badlogic.gdx.assets.loaders.ShaderProgramLoader;

class OverlayShaderLoader extends ShaderProgramLoader.ShaderProgramParameter {
	final LoadingScreen owner;

		OverlayShaderLoader(LoadingScreen owner) {
			this.owner = owner;
			this.vertexFile = "shader/vertex.vsh";
		}
}
