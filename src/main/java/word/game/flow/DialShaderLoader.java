package word.game.flow;

class DialShaderLoader extends b.a.a.a.a.k.a_2 {
	final LoadingScreen owner;

		DialShaderLoader(LoadingScreen owner) {
			this.owner = owner;
			this.b = "shader/vertex.vsh";
		}
}
