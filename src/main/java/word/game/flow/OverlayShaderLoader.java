package word.game.flow;

class OverlayShaderLoader extends b.a.a.a.a.k.a_2 {
	final LoadingScreen owner;

		OverlayShaderLoader(LoadingScreen owner) {
			this.owner = owner;
			this.b = "shader/vertex.vsh";
		}
}
