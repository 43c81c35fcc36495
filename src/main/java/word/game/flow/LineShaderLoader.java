package word.game.flow;

class LineShaderLoader extends com.badlogic.gdx.assets.loaders.ShaderProgramLoader.ShaderProgramParameter {
	final LoadingScreen owner;

		LineShaderLoader(LoadingScreen owner) {
			this.owner = owner;
			this.vertexFile = "shader/vertex.vsh";
		}
}
