package word.game.flow;

class OverlayShaderLoader extends com.badlogic.gdx.assets.loaders.ShaderProgramLoader.ShaderProgramParameter {
	final LoadingScreen owner;

		OverlayShaderLoader(LoadingScreen owner) {
			this.owner = owner;
			this.vertexFile = "shader/vertex.vsh";
		}
}
