#ifdef GL_ES
precision mediump float;
#endif

uniform vec2 u_pos;

void main() {
    gl_FragColor = vec4(0.0, 0.0, 0.0, 0.5);
}
