package valrito;

// Something that holds settings given to it in one call.
public interface u3046u307fu3082u304au306cu308bu306fu308au3064u307cu308au306fu3093u308d {
	void settings(u3042u3089u308au3050u3079u306cu305fu304bu3061u306eu3066u3048u3086u3061... settings);
}
