package valrito;

// Something that holds settings given to it in one call.
public interface u3046u307fu3082u304au306cu308bu306fu308au3064u307cu308au306fu3093u308d {
	void settings(DescribedSetting... settings);
}
