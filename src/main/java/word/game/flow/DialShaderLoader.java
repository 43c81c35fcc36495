package word.game.flow;

class DialShaderLoader extends com.badlogic.gdx.assets.loaders.ShaderProgramLoader.ShaderProgramParameter {
	final LoadingScreen owner;

		DialShaderLoader(LoadingScreen owner) {
			this.owner = owner;
			this.vertexFile = "shader/vertex.vsh";
		}
}
