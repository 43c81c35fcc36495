package word.game.flow;

class LineShaderLoader extends b.a.a.a.a.k.a_2 {
	final LoadingScreen owner;

		LineShaderLoader(LoadingScreen owner) {
			this.owner = owner;
			this.b = "shader/vertex.vsh";
		}
}
